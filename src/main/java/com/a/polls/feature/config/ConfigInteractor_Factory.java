/*
 * Builds ConfigInteractor objects around a PollsApi. get() asks the API provider at call time and
 * hands the result to newInstance, which creates a new interactor on every call; the factory keeps
 * no interactor itself.
 */
package com.a.polls.feature.config;

import com.a.polls.data.PollsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigInteractor_Factory implements Factory<ConfigInteractor> {
  private final Provider<PollsApi> apiProvider;

  public ConfigInteractor_Factory(Provider<PollsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ConfigInteractor get() {
    return newInstance(apiProvider.get());
  }

  public static ConfigInteractor_Factory create(Provider<PollsApi> apiProvider) {
    return new ConfigInteractor_Factory(apiProvider);
  }

  public static ConfigInteractor newInstance(PollsApi api) {
    return new ConfigInteractor(api);
  }
}
