/*
 * Injects PolicyFragment for Dagger by storing two providers on it. The network-status view model
 * provider is assigned through the base-fragment injector, and the PolicyViewModel provider is
 * assigned here. Because providers are stored rather than instances, the fragment can obtain its
 * view models later.
 */
package com.a.polls.feature.policy;

import com.a.polls.feature.BaseFragment_MembersInjector;
import com.a.polls.feature.networkstatustracker.NetworkStatusViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PolicyFragment_MembersInjector implements MembersInjector<PolicyFragment> {
  private final Provider<NetworkStatusViewModel> networkStatusViewModelProvider;

  private final Provider<PolicyViewModel> viewModelProvider;

  public PolicyFragment_MembersInjector(
      Provider<NetworkStatusViewModel> networkStatusViewModelProvider,
      Provider<PolicyViewModel> viewModelProvider) {
    this.networkStatusViewModelProvider = networkStatusViewModelProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PolicyFragment> create(
      Provider<NetworkStatusViewModel> networkStatusViewModelProvider,
      Provider<PolicyViewModel> viewModelProvider) {
    return new PolicyFragment_MembersInjector(networkStatusViewModelProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(PolicyFragment instance) {
    // The base helper runs first, then the local assignment; re-injecting the same fragment
    // overwrites its PolicyViewModel provider.
    BaseFragment_MembersInjector.injectNetworkStatusViewModelProvider(instance, networkStatusViewModelProvider);
    injectViewModelProvider(instance, viewModelProvider);
  }

  public static void injectViewModelProvider(PolicyFragment instance,
      Provider<PolicyViewModel> viewModelProvider) {
    // A plain field write, so the field must be reachable from this package; nothing checks for
    // null.
    instance.viewModelProvider = viewModelProvider;
  }
}
