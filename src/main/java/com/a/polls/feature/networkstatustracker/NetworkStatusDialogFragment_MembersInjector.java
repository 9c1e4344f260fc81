/*
 * Sets the single injectable field of NetworkStatusDialogFragment for Dagger: the
 * NetworkStatusViewModel provider. Unlike the fragment injectors that call a base injector, this
 * class does the assignment itself, through a static helper that injectMembers calls.
 */
package com.a.polls.feature.networkstatustracker;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkStatusDialogFragment_MembersInjector implements MembersInjector<NetworkStatusDialogFragment> {
  private final Provider<NetworkStatusViewModel> networkStatusViewModelProvider;

  public NetworkStatusDialogFragment_MembersInjector(
      Provider<NetworkStatusViewModel> networkStatusViewModelProvider) {
    this.networkStatusViewModelProvider = networkStatusViewModelProvider;
  }

  public static MembersInjector<NetworkStatusDialogFragment> create(
      Provider<NetworkStatusViewModel> networkStatusViewModelProvider) {
    return new NetworkStatusDialogFragment_MembersInjector(networkStatusViewModelProvider);
  }

  @Override
  public void injectMembers(NetworkStatusDialogFragment instance) {
    // This is the only field this injector sets; the provider is stored as it is, not resolved.
    injectNetworkStatusViewModelProvider(instance, networkStatusViewModelProvider);
  }

  // Replaces any provider already on the instance; a null provider would be stored without any
  // check.
  public static void injectNetworkStatusViewModelProvider(NetworkStatusDialogFragment instance,
      Provider<NetworkStatusViewModel> networkStatusViewModelProvider) {
    instance.networkStatusViewModelProvider = networkStatusViewModelProvider;
  }
}
