/*
 * Provides PolicyViewModel objects to Dagger, each built from an AuthManager and a ConfigManager
 * taken from two stored providers. get resolves both and delegates to newInstance. create and the
 * constructor only keep the providers, so no manager is fetched until a view model is requested.
 */
package com.a.polls.feature.policy;

import com.a.polls.feature.auth.AuthManager;
import com.a.polls.feature.config.ConfigManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PolicyViewModel_Factory implements Factory<PolicyViewModel> {
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  public PolicyViewModel_Factory(Provider<AuthManager> authManagerProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.authManagerProvider = authManagerProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public PolicyViewModel get() {
    // The auth manager is fetched first, then the config manager, in the constructor's parameter
    // order.
    return newInstance(authManagerProvider.get(), configManagerProvider.get());
  }

  public static PolicyViewModel_Factory create(Provider<AuthManager> authManagerProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new PolicyViewModel_Factory(authManagerProvider, configManagerProvider);
  }

  public static PolicyViewModel newInstance(AuthManager authManager,
      ConfigManager configManager) {
    return new PolicyViewModel(authManager, configManager);
  }
}
