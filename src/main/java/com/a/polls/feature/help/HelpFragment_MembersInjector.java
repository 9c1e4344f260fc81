/*
 * Fills a HelpFragment's injectable fields for Dagger. injectMembers first hands the
 * network-status provider to the base-fragment injector, then stores the HelpViewModel provider on
 * the fragment. Providers are stored, not resolved, so no view model is built during injection.
 */
package com.a.polls.feature.help;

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
public final class HelpFragment_MembersInjector implements MembersInjector<HelpFragment> {
  private final Provider<NetworkStatusViewModel> networkStatusViewModelProvider;

  private final Provider<HelpViewModel> viewModelProvider;

  public HelpFragment_MembersInjector(
      Provider<NetworkStatusViewModel> networkStatusViewModelProvider,
      Provider<HelpViewModel> viewModelProvider) {
    this.networkStatusViewModelProvider = networkStatusViewModelProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<HelpFragment> create(
      Provider<NetworkStatusViewModel> networkStatusViewModelProvider,
      Provider<HelpViewModel> viewModelProvider) {
    return new HelpFragment_MembersInjector(networkStatusViewModelProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(HelpFragment instance) {
    // The network-status field is set through the base injector's static helper, so this class
    // never writes that field directly.
    BaseFragment_MembersInjector.injectNetworkStatusViewModelProvider(instance, networkStatusViewModelProvider);
    injectViewModelProvider(instance, viewModelProvider);
  }

  public static void injectViewModelProvider(HelpFragment instance,
      Provider<HelpViewModel> viewModelProvider) {
    // Writes the field directly, so the field must be reachable from this package; calling this
    // again replaces the earlier provider.
    instance.viewModelProvider = viewModelProvider;
  }
}
