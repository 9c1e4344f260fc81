/*
 * Injects three providers into a GetFragment. The network-status provider goes through
 * BaseFragment_MembersInjector, and the other two go into the fragment's viewModelProvider and
 * transViewModelProvider fields. The fragment therefore holds two separate view-model sources, one
 * for GetViewModel and one for TransactionsViewModel, each resolved only when the fragment calls
 * get() on it.
 */
package com.a.polls.feature.get;

import com.a.polls.feature.BaseFragment_MembersInjector;
import com.a.polls.feature.get.transactions.TransactionsViewModel;
import com.a.polls.feature.networkstatustracker.NetworkStatusViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetFragment_MembersInjector implements MembersInjector<GetFragment> {
  private final Provider<NetworkStatusViewModel> networkStatusViewModelProvider;

  private final Provider<GetViewModel> viewModelProvider;

  private final Provider<TransactionsViewModel> transViewModelProvider;

  public GetFragment_MembersInjector(
      Provider<NetworkStatusViewModel> networkStatusViewModelProvider,
      Provider<GetViewModel> viewModelProvider,
      Provider<TransactionsViewModel> transViewModelProvider) {
    this.networkStatusViewModelProvider = networkStatusViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.transViewModelProvider = transViewModelProvider;
  }

  public static MembersInjector<GetFragment> create(
      Provider<NetworkStatusViewModel> networkStatusViewModelProvider,
      Provider<GetViewModel> viewModelProvider,
      Provider<TransactionsViewModel> transViewModelProvider) {
    return new GetFragment_MembersInjector(networkStatusViewModelProvider, viewModelProvider, transViewModelProvider);
  }

  /**
   * Assigns the base-class field first, then the two GetFragment fields. None of the three
   * providers is invoked here, so no view model exists yet when injection returns.
   */
  @Override
  public void injectMembers(GetFragment instance) {
    BaseFragment_MembersInjector.injectNetworkStatusViewModelProvider(instance, networkStatusViewModelProvider);
    injectViewModelProvider(instance, viewModelProvider);
    injectTransViewModelProvider(instance, transViewModelProvider);
  }

  public static void injectViewModelProvider(GetFragment instance,
      Provider<GetViewModel> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }

  /**
   * Static, so the transactions provider can be set on an existing fragment without building an
   * injector and without touching the other two fields.
   */
  public static void injectTransViewModelProvider(GetFragment instance,
      Provider<TransactionsViewModel> transViewModelProvider) {
    instance.transViewModelProvider = transViewModelProvider;
  }
}
