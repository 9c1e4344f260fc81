/*
 * Builds SignInRepository objects around a PollsApi. get() asks the API provider for a value on
 * every call and passes it to newInstance, which constructs a new repository each time, so this
 * factory keeps no repository of its own.
 */
package com.a.polls.feature.auth.signin;

import com.a.polls.data.PollsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInRepository_Factory implements Factory<SignInRepository> {
  private final Provider<PollsApi> apiProvider;

  public SignInRepository_Factory(Provider<PollsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SignInRepository get() {
    return newInstance(apiProvider.get());
  }

  public static SignInRepository_Factory create(Provider<PollsApi> apiProvider) {
    return new SignInRepository_Factory(apiProvider);
  }

  public static SignInRepository newInstance(PollsApi api) {
    return new SignInRepository(api);
  }
}
