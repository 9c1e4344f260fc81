/*
 * Injects MoreFragment's provider fields for Dagger. The network-status provider goes through the
 * base-fragment injector, and the MoreViewModel provider is written straight onto the fragment's
 * own field. Neither provider is called here, so view models are made only when something later
 * calls a stored provider.
 */
package com.a.polls.feature.more;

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
public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
  private final Provider<NetworkStatusViewModel> networkStatusViewModelProvider;

  private final Provider<MoreViewModel> viewModelProvider;

  public MoreFragment_MembersInjector(
      Provider<NetworkStatusViewModel> networkStatusViewModelProvider,
      Provider<MoreViewModel> viewModelProvider) {
    this.networkStatusViewModelProvider = networkStatusViewModelProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MoreFragment> create(
      Provider<NetworkStatusViewModel> networkStatusViewModelProvider,
      Provider<MoreViewModel> viewModelProvider) {
    return new MoreFragment_MembersInjector(networkStatusViewModelProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(MoreFragment instance) {
    // Delegates the inherited field to the base injector's static method instead of repeating that
    // assignment here.
    BaseFragment_MembersInjector.injectNetworkStatusViewModelProvider(instance, networkStatusViewModelProvider);
    injectViewModelProvider(instance, viewModelProvider);
  }

  public static void injectViewModelProvider(MoreFragment instance,
      Provider<MoreViewModel> viewModelProvider) {
    // This direct field write requires the field to be non-private and reachable from this
    // package.
    instance.viewModelProvider = viewModelProvider;
  }
}
