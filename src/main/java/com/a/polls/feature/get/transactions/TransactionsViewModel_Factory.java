/*
 * Dagger factory for TransactionsViewModel. get() builds a new view model on every call from
 * whatever the repository provider returns at that moment. create() wraps a provider, and
 * newInstance() constructs the view model directly from a repository.
 */
package com.a.polls.feature.get.transactions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionsViewModel_Factory implements Factory<TransactionsViewModel> {
  private final Provider<TransactionsRepository> repositoryProvider;

  public TransactionsViewModel_Factory(Provider<TransactionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TransactionsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static TransactionsViewModel_Factory create(
      Provider<TransactionsRepository> repositoryProvider) {
    return new TransactionsViewModel_Factory(repositoryProvider);
  }

  public static TransactionsViewModel newInstance(TransactionsRepository repository) {
    return new TransactionsViewModel(repository);
  }
}
