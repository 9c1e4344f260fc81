/*
 * Fills a SignInFragment's injectable fields from two providers: injectMembers hands the
 * network-status provider to BaseFragment_MembersInjector, then sets the fragment's own
 * viewModelProvider field. Only providers are stored, so no view model is built during injection;
 * one is built only when the fragment calls get().
 */
package com.a.polls.feature.auth.signin;

import com.a.polls.feature.BaseFragment_MembersInjector;
import com.a.polls.feature.networkstatustracker.NetworkStatusViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInFragment_MembersInjector implements MembersInjector<SignInFragment> {
  private final Provider<NetworkStatusViewModel> networkStatusViewModelProvider;

  private final Provider<SignInViewModel> viewModelProvider;

  public SignInFragment_MembersInjector(
      Provider<NetworkStatusViewModel> networkStatusViewModelProvider,
      Provider<SignInViewModel> viewModelProvider) {
    this.networkStatusViewModelProvider = networkStatusViewModelProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SignInFragment> create(
      Provider<NetworkStatusViewModel> networkStatusViewModelProvider,
      Provider<SignInViewModel> viewModelProvider) {
    return new SignInFragment_MembersInjector(networkStatusViewModelProvider, viewModelProvider);
  }

  /**
   * Sets the base-class field before the subclass field. Each call assigns the same provider
   * references held since construction, so injecting the same fragment twice just writes identical
   * values again.
   */
  @Override
  public void injectMembers(SignInFragment instance) {
    BaseFragment_MembersInjector.injectNetworkStatusViewModelProvider(instance, networkStatusViewModelProvider);
    injectViewModelProvider(instance, viewModelProvider);
  }

  public static void injectViewModelProvider(SignInFragment instance,
      Provider<SignInViewModel> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
