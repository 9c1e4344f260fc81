/*
 * Fills the injectable fields of a WorkFragment. injectMembers first sets the network-status
 * provider through the base-fragment injector, then the fragment's own WorkViewModel provider.
 * Only providers are stored, so the fragment obtains its view models later by calling get().
 */
package com.a.polls.feature.work;

import com.a.polls.feature.BaseFragment_MembersInjector;
import com.a.polls.feature.networkstatustracker.NetworkStatusViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkFragment_MembersInjector implements MembersInjector<WorkFragment> {
  private final Provider<NetworkStatusViewModel> networkStatusViewModelProvider;

  private final Provider<WorkViewModel> viewModelProvider;

  public WorkFragment_MembersInjector(
      Provider<NetworkStatusViewModel> networkStatusViewModelProvider,
      Provider<WorkViewModel> viewModelProvider) {
    this.networkStatusViewModelProvider = networkStatusViewModelProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<WorkFragment> create(
      Provider<NetworkStatusViewModel> networkStatusViewModelProvider,
      Provider<WorkViewModel> viewModelProvider) {
    return new WorkFragment_MembersInjector(networkStatusViewModelProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(WorkFragment instance) {
    // The base-class field is set by the same shared step used by SplashFragment's injector.
    BaseFragment_MembersInjector.injectNetworkStatusViewModelProvider(instance, networkStatusViewModelProvider);
    injectViewModelProvider(instance, viewModelProvider);
  }

  public static void injectViewModelProvider(WorkFragment instance,
      Provider<WorkViewModel> viewModelProvider) {
    // A direct field write, so viewModelProvider cannot be private in WorkFragment; calling this
    // again replaces the stored provider.
    instance.viewModelProvider = viewModelProvider;
  }
}
