/*
 * Creates MoreViewModel instances for Dagger from a MoreRepository provider, making one new view
 * model per get call.
 */
package com.a.polls.feature.more;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MoreViewModel_Factory implements Factory<MoreViewModel> {
  private final Provider<MoreRepository> repositoryProvider;

  public MoreViewModel_Factory(Provider<MoreRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MoreViewModel get() {
    // The repository provider is queried on every call, so whether view models share a repository
    // depends on that provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static MoreViewModel_Factory create(Provider<MoreRepository> repositoryProvider) {
    return new MoreViewModel_Factory(repositoryProvider);
  }

  public static MoreViewModel newInstance(MoreRepository repository) {
    return new MoreViewModel(repository);
  }
}
