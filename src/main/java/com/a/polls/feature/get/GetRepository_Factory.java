/*
 * Builds GetRepository objects around a PollsApi. get() reads the API provider on each call and
 * passes the result to newInstance, which constructs a new repository every time, so no repository
 * is cached here.
 */
package com.a.polls.feature.get;

import com.a.polls.data.PollsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRepository_Factory implements Factory<GetRepository> {
  private final Provider<PollsApi> apiProvider;

  public GetRepository_Factory(Provider<PollsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetRepository get() {
    return newInstance(apiProvider.get());
  }

  public static GetRepository_Factory create(Provider<PollsApi> apiProvider) {
    return new GetRepository_Factory(apiProvider);
  }

  public static GetRepository newInstance(PollsApi api) {
    return new GetRepository(api);
  }
}
