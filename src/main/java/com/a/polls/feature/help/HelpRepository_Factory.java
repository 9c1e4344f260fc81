/*
 * Creates HelpRepository instances for Dagger, each wrapping the PollsApi that the supplied
 * provider returns at the moment get runs.
 */
package com.a.polls.feature.help;

import com.a.polls.data.PollsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HelpRepository_Factory implements Factory<HelpRepository> {
  private final Provider<PollsApi> apiProvider;

  public HelpRepository_Factory(Provider<PollsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public HelpRepository get() {
    // The API is resolved here rather than in the constructor, so the factory can exist before any
    // API instance does.
    return newInstance(apiProvider.get());
  }

  public static HelpRepository_Factory create(Provider<PollsApi> apiProvider) {
    return new HelpRepository_Factory(apiProvider);
  }

  public static HelpRepository newInstance(PollsApi api) {
    return new HelpRepository(api);
  }
}
