/*
 * Creates SignInViewModel objects from a profile manager, a sign-in repository and an auth
 * manager. The three providers are only stored at construction. get() asks each of them for a
 * value at call time and forwards the results to newInstance in constructor order, so every get()
 * yields a new view model.
 */
package com.a.polls.feature.auth.signin;

import com.a.polls.feature.auth.AuthManager;
import com.a.polls.feature.profile.ProfileManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<SignInRepository> repositoryProvider;

  private final Provider<AuthManager> authManagerProvider;

  public SignInViewModel_Factory(Provider<ProfileManager> profileManagerProvider,
      Provider<SignInRepository> repositoryProvider, Provider<AuthManager> authManagerProvider) {
    this.profileManagerProvider = profileManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.authManagerProvider = authManagerProvider;
  }

  /**
   * Providers are resolved left to right in the order profile, repository, auth, which must match
   * the SignInViewModel constructor's parameter order.
   */
  @Override
  public SignInViewModel get() {
    return newInstance(profileManagerProvider.get(), repositoryProvider.get(), authManagerProvider.get());
  }

  public static SignInViewModel_Factory create(Provider<ProfileManager> profileManagerProvider,
      Provider<SignInRepository> repositoryProvider, Provider<AuthManager> authManagerProvider) {
    return new SignInViewModel_Factory(profileManagerProvider, repositoryProvider, authManagerProvider);
  }

  public static SignInViewModel newInstance(ProfileManager profileManager,
      SignInRepository repository, AuthManager authManager) {
    return new SignInViewModel(profileManager, repository, authManager);
  }
}
