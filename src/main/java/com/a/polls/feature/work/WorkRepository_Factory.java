/*
 * Creates WorkRepository objects for Dagger: get() takes a PollsApi from the stored provider and
 * passes it to newInstance(), which calls the WorkRepository constructor. Each get() yields a new
 * repository.
 */
package com.a.polls.feature.work;

import com.a.polls.data.PollsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkRepository_Factory implements Factory<WorkRepository> {
  private final Provider<PollsApi> apiProvider;

  public WorkRepository_Factory(Provider<PollsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public WorkRepository get() {
    return newInstance(apiProvider.get());
  }

  public static WorkRepository_Factory create(Provider<PollsApi> apiProvider) {
    return new WorkRepository_Factory(apiProvider);
  }

  public static WorkRepository newInstance(PollsApi api) {
    return new WorkRepository(api);
  }
}
