/*
 * Fills the injectable fields of a SplashFragment. injectMembers sets the network-status provider
 * through the base-fragment injector, then the fragment's own SplashViewModel provider. Both
 * fields receive Provider objects rather than view models, so the fragment decides when to call
 * get() and obtain one.
 */
package com.a.polls.feature.splash;

import com.a.polls.feature.BaseFragment_MembersInjector;
import com.a.polls.feature.networkstatustracker.NetworkStatusViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  private final Provider<NetworkStatusViewModel> networkStatusViewModelProvider;

  private final Provider<SplashViewModel> viewModelProvider;

  public SplashFragment_MembersInjector(
      Provider<NetworkStatusViewModel> networkStatusViewModelProvider,
      Provider<SplashViewModel> viewModelProvider) {
    this.networkStatusViewModelProvider = networkStatusViewModelProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SplashFragment> create(
      Provider<NetworkStatusViewModel> networkStatusViewModelProvider,
      Provider<SplashViewModel> viewModelProvider) {
    return new SplashFragment_MembersInjector(networkStatusViewModelProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    // The base-class field is set by the shared BaseFragment_MembersInjector step, the same call
    // WorkFragment's injector makes.
    BaseFragment_MembersInjector.injectNetworkStatusViewModelProvider(instance, networkStatusViewModelProvider);
    injectViewModelProvider(instance, viewModelProvider);
  }

  public static void injectViewModelProvider(SplashFragment instance,
      Provider<SplashViewModel> viewModelProvider) {
    // A direct field write, so viewModelProvider cannot be private in SplashFragment; a later call
    // replaces any earlier provider.
    instance.viewModelProvider = viewModelProvider;
  }
}
