/*
 * Fills a BalanceFragment's injectable fields from two providers: the network-status provider goes
 * through BaseFragment_MembersInjector, and the balance view-model provider goes into the
 * fragment's own viewModelProvider field. Only providers are stored, so the view model is not
 * created during injection; it is created only when the fragment calls get().
 */
package com.a.polls.feature.balance;

import com.a.polls.feature.BaseFragment_MembersInjector;
import com.a.polls.feature.networkstatustracker.NetworkStatusViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BalanceFragment_MembersInjector implements MembersInjector<BalanceFragment> {
  private final Provider<NetworkStatusViewModel> networkStatusViewModelProvider;

  private final Provider<BalanceViewModel> viewModelProvider;

  public BalanceFragment_MembersInjector(
      Provider<NetworkStatusViewModel> networkStatusViewModelProvider,
      Provider<BalanceViewModel> viewModelProvider) {
    this.networkStatusViewModelProvider = networkStatusViewModelProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<BalanceFragment> create(
      Provider<NetworkStatusViewModel> networkStatusViewModelProvider,
      Provider<BalanceViewModel> viewModelProvider) {
    return new BalanceFragment_MembersInjector(networkStatusViewModelProvider, viewModelProvider);
  }

  /**
   * Writes the base-class field first and then the subclass field. Neither provider is invoked
   * here, so injection cannot fail because a view model's dependencies are unavailable.
   */
  @Override
  public void injectMembers(BalanceFragment instance) {
    BaseFragment_MembersInjector.injectNetworkStatusViewModelProvider(instance, networkStatusViewModelProvider);
    injectViewModelProvider(instance, viewModelProvider);
  }

  public static void injectViewModelProvider(BalanceFragment instance,
      Provider<BalanceViewModel> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
