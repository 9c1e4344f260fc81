/*
 * Injects a PasswordRecoveryFragment's two provider fields: the NetworkStatusViewModel one it
 * inherits from BaseFragment and its own PasswordRecoveryViewModel one. The inherited field is set
 * first, through BaseFragment_MembersInjector's static helper, so this class never touches that
 * field directly; the fragment's own field is set after it.
 */
package com.a.polls.feature.auth.passwordrecovery;

import com.a.polls.feature.BaseFragment_MembersInjector;
import com.a.polls.feature.networkstatustracker.NetworkStatusViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordRecoveryFragment_MembersInjector implements MembersInjector<PasswordRecoveryFragment> {
  private final Provider<NetworkStatusViewModel> networkStatusViewModelProvider;

  private final Provider<PasswordRecoveryViewModel> viewModelProvider;

  public PasswordRecoveryFragment_MembersInjector(
      Provider<NetworkStatusViewModel> networkStatusViewModelProvider,
      Provider<PasswordRecoveryViewModel> viewModelProvider) {
    this.networkStatusViewModelProvider = networkStatusViewModelProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PasswordRecoveryFragment> create(
      Provider<NetworkStatusViewModel> networkStatusViewModelProvider,
      Provider<PasswordRecoveryViewModel> viewModelProvider) {
    return new PasswordRecoveryFragment_MembersInjector(networkStatusViewModelProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(PasswordRecoveryFragment instance) {
    BaseFragment_MembersInjector.injectNetworkStatusViewModelProvider(instance, networkStatusViewModelProvider);
    injectViewModelProvider(instance, viewModelProvider);
  }

  public static void injectViewModelProvider(PasswordRecoveryFragment instance,
      Provider<PasswordRecoveryViewModel> viewModelProvider) {
    // Stores the provider rather than a view model, so injection itself builds no
    // PasswordRecoveryViewModel; one is obtained only when the fragment calls get().
    instance.viewModelProvider = viewModelProvider;
  }
}
