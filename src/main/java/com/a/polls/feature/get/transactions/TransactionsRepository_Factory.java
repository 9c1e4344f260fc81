/*
 * Builds TransactionsRepository objects for Dagger from a provider of PollsApi. get fetches an API
 * from the provider on every call and passes it to newInstance, so each call yields a new
 * repository, while whether the API object is shared depends on that provider.
 */
package com.a.polls.feature.get.transactions;

import com.a.polls.data.PollsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransactionsRepository_Factory implements Factory<TransactionsRepository> {
  private final Provider<PollsApi> apiProvider;

  public TransactionsRepository_Factory(Provider<PollsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TransactionsRepository get() {
    return newInstance(apiProvider.get());
  }

  public static TransactionsRepository_Factory create(Provider<PollsApi> apiProvider) {
    return new TransactionsRepository_Factory(apiProvider);
  }

  public static TransactionsRepository newInstance(PollsApi api) {
    return new TransactionsRepository(api);
  }
}
