/*
 * Creates RegistrationViewModel from four dependencies: its own RegistrationRepository, a
 * ProfileManager, the SignInRepository and the AuthManager. get() resolves them in constructor
 * order and builds a new view model each time, while newInstance constructs one from objects the
 * caller already holds.
 */
package com.a.polls.feature.auth.registration;

import com.a.polls.feature.auth.AuthManager;
import com.a.polls.feature.auth.signin.SignInRepository;
import com.a.polls.feature.profile.ProfileManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationViewModel_Factory implements Factory<RegistrationViewModel> {
  private final Provider<RegistrationRepository> repositoryProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<SignInRepository> signInRepositoryProvider;

  private final Provider<AuthManager> authManagerProvider;

  public RegistrationViewModel_Factory(Provider<RegistrationRepository> repositoryProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<SignInRepository> signInRepositoryProvider,
      Provider<AuthManager> authManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.signInRepositoryProvider = signInRepositoryProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public RegistrationViewModel get() {
    // Argument order matters because the constructor is positional: repository, profile manager,
    // sign-in repository, then auth manager. Each provider is queried once per call, so one get()
    // makes four lookups, and whether this AuthManager is the same one AuthInterceptor receives
    // depends on that binding's scope.
    return newInstance(repositoryProvider.get(), profileManagerProvider.get(), signInRepositoryProvider.get(), authManagerProvider.get());
  }

  public static RegistrationViewModel_Factory create(
      Provider<RegistrationRepository> repositoryProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<SignInRepository> signInRepositoryProvider,
      Provider<AuthManager> authManagerProvider) {
    return new RegistrationViewModel_Factory(repositoryProvider, profileManagerProvider, signInRepositoryProvider, authManagerProvider);
  }

  public static RegistrationViewModel newInstance(RegistrationRepository repository,
      ProfileManager profileManager, SignInRepository signInRepository, AuthManager authManager) {
    return new RegistrationViewModel(repository, profileManager, signInRepository, authManager);
  }
}
