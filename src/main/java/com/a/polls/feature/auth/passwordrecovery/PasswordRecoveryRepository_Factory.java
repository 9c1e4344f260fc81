/*
 * Builds PasswordRecoveryRepository around the PollsApi binding; get() fetches the API from its
 * provider and wraps it in a new repository on each call.
 */
package com.a.polls.feature.auth.passwordrecovery;

import com.a.polls.data.PollsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordRecoveryRepository_Factory implements Factory<PasswordRecoveryRepository> {
  private final Provider<PollsApi> apiProvider;

  public PasswordRecoveryRepository_Factory(Provider<PollsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PasswordRecoveryRepository get() {
    return newInstance(apiProvider.get());
  }

  public static PasswordRecoveryRepository_Factory create(Provider<PollsApi> apiProvider) {
    return new PasswordRecoveryRepository_Factory(apiProvider);
  }

  public static PasswordRecoveryRepository newInstance(PollsApi api) {
    // RegistrationRepository_Factory takes the same PollsApi type, so both repositories get their
    // API from the same binding.
    return new PasswordRecoveryRepository(api);
  }
}
