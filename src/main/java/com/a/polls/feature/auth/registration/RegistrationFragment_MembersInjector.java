/*
 * Injects a RegistrationFragment's inherited NetworkStatusViewModel provider and then its own
 * RegistrationViewModel provider. The inherited one goes through BaseFragment_MembersInjector's
 * static helper, the same path PasswordRecoveryFragment_MembersInjector uses, so a change to how
 * BaseFragment is injected reaches both fragments at once.
 */
package com.a.polls.feature.auth.registration;

import com.a.polls.feature.BaseFragment_MembersInjector;
import com.a.polls.feature.networkstatustracker.NetworkStatusViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationFragment_MembersInjector implements MembersInjector<RegistrationFragment> {
  private final Provider<NetworkStatusViewModel> networkStatusViewModelProvider;

  private final Provider<RegistrationViewModel> viewModelProvider;

  public RegistrationFragment_MembersInjector(
      Provider<NetworkStatusViewModel> networkStatusViewModelProvider,
      Provider<RegistrationViewModel> viewModelProvider) {
    this.networkStatusViewModelProvider = networkStatusViewModelProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RegistrationFragment> create(
      Provider<NetworkStatusViewModel> networkStatusViewModelProvider,
      Provider<RegistrationViewModel> viewModelProvider) {
    return new RegistrationFragment_MembersInjector(networkStatusViewModelProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(RegistrationFragment instance) {
    BaseFragment_MembersInjector.injectNetworkStatusViewModelProvider(instance, networkStatusViewModelProvider);
    injectViewModelProvider(instance, viewModelProvider);
  }

  public static void injectViewModelProvider(RegistrationFragment instance,
      Provider<RegistrationViewModel> viewModelProvider) {
    // Only the provider is stored, and injection never calls get(), so the RegistrationViewModel
    // and its four dependencies are not built until the fragment asks for it.
    instance.viewModelProvider = viewModelProvider;
  }
}
