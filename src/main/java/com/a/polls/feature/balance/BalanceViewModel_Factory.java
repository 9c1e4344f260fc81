/*
 * Produces BalanceViewModel objects, which depend on five collaborators: the sign-in repository
 * from the auth feature, the auth, profile and config managers, and the balance repository. The
 * five providers are stored at construction and read only inside get(). get() resolves them in
 * field order and passes the results to newInstance, so each get() yields a new view model.
 */
package com.a.polls.feature.balance;

import com.a.polls.feature.auth.AuthManager;
import com.a.polls.feature.auth.signin.SignInRepository;
import com.a.polls.feature.config.ConfigManager;
import com.a.polls.feature.profile.ProfileManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BalanceViewModel_Factory implements Factory<BalanceViewModel> {
  private final Provider<SignInRepository> signInRepositoryProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<BalanceRepository> repositoryProvider;

  public BalanceViewModel_Factory(Provider<SignInRepository> signInRepositoryProvider,
      Provider<AuthManager> authManagerProvider, Provider<ProfileManager> profileManagerProvider,
      Provider<ConfigManager> configManagerProvider, Provider<BalanceRepository> repositoryProvider) {
    this.signInRepositoryProvider = signInRepositoryProvider;
    this.authManagerProvider = authManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.configManagerProvider = configManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Providers are resolved left to right, so an exception from one provider means the ones after
   * it are never asked. The positional order must match the BalanceViewModel constructor exactly.
   */
  @Override
  public BalanceViewModel get() {
    return newInstance(signInRepositoryProvider.get(), authManagerProvider.get(), profileManagerProvider.get(), configManagerProvider.get(), repositoryProvider.get());
  }

  public static BalanceViewModel_Factory create(
      Provider<SignInRepository> signInRepositoryProvider,
      Provider<AuthManager> authManagerProvider, Provider<ProfileManager> profileManagerProvider,
      Provider<ConfigManager> configManagerProvider, Provider<BalanceRepository> repositoryProvider) {
    return new BalanceViewModel_Factory(signInRepositoryProvider, authManagerProvider, profileManagerProvider, configManagerProvider, repositoryProvider);
  }

  /**
   * Construction path that bypasses the providers, usable when all five dependencies are already
   * in hand. It applies the same argument order as get().
   */
  public static BalanceViewModel newInstance(SignInRepository signInRepository,
      AuthManager authManager, ProfileManager profileManager, ConfigManager configManager,
      BalanceRepository repository) {
    return new BalanceViewModel(signInRepository, authManager, profileManager, configManager, repository);
  }
}
