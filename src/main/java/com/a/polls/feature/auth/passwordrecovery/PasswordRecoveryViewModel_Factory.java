/*
 * Creates PasswordRecoveryViewModel from a PasswordRecoveryRepository and a ProfileManager. get()
 * resolves the repository first and the profile manager second, then constructs a new view model,
 * while newInstance does only the construction for callers that already hold both objects.
 */
package com.a.polls.feature.auth.passwordrecovery;

import com.a.polls.feature.profile.ProfileManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordRecoveryViewModel_Factory implements Factory<PasswordRecoveryViewModel> {
  private final Provider<PasswordRecoveryRepository> repositoryProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  public PasswordRecoveryViewModel_Factory(
      Provider<PasswordRecoveryRepository> repositoryProvider,
      Provider<ProfileManager> profileManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public PasswordRecoveryViewModel get() {
    // Neither dependency is cached here: each call resolves both providers again, so two view
    // models share a repository or profile manager only if those bindings are scoped.
    return newInstance(repositoryProvider.get(), profileManagerProvider.get());
  }

  public static PasswordRecoveryViewModel_Factory create(
      Provider<PasswordRecoveryRepository> repositoryProvider,
      Provider<ProfileManager> profileManagerProvider) {
    return new PasswordRecoveryViewModel_Factory(repositoryProvider, profileManagerProvider);
  }

  public static PasswordRecoveryViewModel newInstance(PasswordRecoveryRepository repository,
      ProfileManager profileManager) {
    return new PasswordRecoveryViewModel(repository, profileManager);
  }
}
