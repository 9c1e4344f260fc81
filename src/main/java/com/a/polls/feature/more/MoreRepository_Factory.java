/*
 * Supplies MoreRepository objects to Dagger, constructing one per get call around the PollsApi
 * that the provider returns.
 */
package com.a.polls.feature.more;

import com.a.polls.data.PollsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MoreRepository_Factory implements Factory<MoreRepository> {
  private final Provider<PollsApi> apiProvider;

  public MoreRepository_Factory(Provider<PollsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MoreRepository get() {
    return newInstance(apiProvider.get());
  }

  public static MoreRepository_Factory create(Provider<PollsApi> apiProvider) {
    return new MoreRepository_Factory(apiProvider);
  }

  // A static entry point that skips the provider, usable when a PollsApi is already at hand; get
  // routes through it as well.
  public static MoreRepository newInstance(PollsApi api) {
    return new MoreRepository(api);
  }
}
