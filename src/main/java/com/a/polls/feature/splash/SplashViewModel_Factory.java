/*
 * Builds SplashViewModel objects for Dagger from three providers: the auth, profile and config
 * managers. get() asks each provider once, in the order auth, profile, config, and passes the
 * results to newInstance(), which calls the SplashViewModel constructor in that same order.
 * create() is the static way to build the factory.
 */
package com.a.polls.feature.splash;

import com.a.polls.feature.auth.AuthManager;
import com.a.polls.feature.config.ConfigManager;
import com.a.polls.feature.profile.ProfileManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  public SplashViewModel_Factory(Provider<AuthManager> authManagerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.authManagerProvider = authManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public SplashViewModel get() {
    // Every get() fetches values from the providers and constructs a new view model; whether the
    // managers are shared depends on what those providers return.
    return newInstance(authManagerProvider.get(), profileManagerProvider.get(), configManagerProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<AuthManager> authManagerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new SplashViewModel_Factory(authManagerProvider, profileManagerProvider, configManagerProvider);
  }

  public static SplashViewModel newInstance(AuthManager authManager, ProfileManager profileManager,
      ConfigManager configManager) {
    // Argument order here must match the SplashViewModel constructor: auth, profile, config.
    return new SplashViewModel(authManager, profileManager, configManager);
  }
}
