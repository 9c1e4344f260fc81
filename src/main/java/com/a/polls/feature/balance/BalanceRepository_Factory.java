/*
 * Builds BalanceRepository objects around a PollsApi. get() reads the API provider on each call
 * and passes the result to newInstance, which always constructs a new repository, so this factory
 * caches nothing itself.
 */
package com.a.polls.feature.balance;

import com.a.polls.data.PollsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BalanceRepository_Factory implements Factory<BalanceRepository> {
  private final Provider<PollsApi> apiProvider;

  public BalanceRepository_Factory(Provider<PollsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public BalanceRepository get() {
    return newInstance(apiProvider.get());
  }

  public static BalanceRepository_Factory create(Provider<PollsApi> apiProvider) {
    return new BalanceRepository_Factory(apiProvider);
  }

  public static BalanceRepository newInstance(PollsApi api) {
    return new BalanceRepository(api);
  }
}
