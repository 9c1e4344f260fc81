/*
 * Fills BaseFragment's injected field with a NetworkStatusViewModel provider; the static helper is
 * also called by the PasswordRecoveryFragment and RegistrationFragment injectors, so those
 * fragments receive the inherited field the same way.
 */
package com.a.polls.feature;

import com.a.polls.feature.networkstatustracker.NetworkStatusViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<NetworkStatusViewModel> networkStatusViewModelProvider;

  public BaseFragment_MembersInjector(
      Provider<NetworkStatusViewModel> networkStatusViewModelProvider) {
    this.networkStatusViewModelProvider = networkStatusViewModelProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<NetworkStatusViewModel> networkStatusViewModelProvider) {
    return new BaseFragment_MembersInjector(networkStatusViewModelProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    injectNetworkStatusViewModelProvider(instance, networkStatusViewModelProvider);
  }

  public static void injectNetworkStatusViewModelProvider(BaseFragment instance,
      Provider<NetworkStatusViewModel> networkStatusViewModelProvider) {
    // The Provider itself is stored, not a view model, so injection builds no
    // NetworkStatusViewModel; the fragment gets one when it calls get().
    instance.networkStatusViewModelProvider = networkStatusViewModelProvider;
  }
}
