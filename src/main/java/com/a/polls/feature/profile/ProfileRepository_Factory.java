/*
 * Dagger factory for ProfileRepository. Each get() asks the provider for a PollsApi and builds a
 * new repository from it. The static create wraps a provider, and newInstance builds a repository
 * straight from an API.
 */
package com.a.polls.feature.profile;

import com.a.polls.data.PollsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileRepository_Factory implements Factory<ProfileRepository> {
  private final Provider<PollsApi> apiProvider;

  public ProfileRepository_Factory(Provider<PollsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ProfileRepository get() {
    return newInstance(apiProvider.get());
  }

  public static ProfileRepository_Factory create(Provider<PollsApi> apiProvider) {
    return new ProfileRepository_Factory(apiProvider);
  }

  public static ProfileRepository newInstance(PollsApi api) {
    return new ProfileRepository(api);
  }
}
