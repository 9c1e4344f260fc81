/*
 * Builds RegistrationRepository around the PollsApi binding, resolving the API on every get() and
 * wrapping it in a new repository.
 */
package com.a.polls.feature.auth.registration;

import com.a.polls.data.PollsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationRepository_Factory implements Factory<RegistrationRepository> {
  /**
   * Holding the provider rather than the API defers resolving the API until get() is called.
   */
  private final Provider<PollsApi> apiProvider;

  public RegistrationRepository_Factory(Provider<PollsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RegistrationRepository get() {
    return newInstance(apiProvider.get());
  }

  public static RegistrationRepository_Factory create(Provider<PollsApi> apiProvider) {
    return new RegistrationRepository_Factory(apiProvider);
  }

  public static RegistrationRepository newInstance(PollsApi api) {
    return new RegistrationRepository(api);
  }
}
