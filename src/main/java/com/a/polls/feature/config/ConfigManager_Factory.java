/*
 * Builds ConfigManager objects around a ConfigInteractor, which is itself produced from the polls
 * API. get() reads the interactor provider when called and wraps the result in a new ConfigManager
 * each time. This class holds only the provider, never a manager instance.
 */
package com.a.polls.feature.config;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigManager_Factory implements Factory<ConfigManager> {
  private final Provider<ConfigInteractor> configInteractorProvider;

  public ConfigManager_Factory(Provider<ConfigInteractor> configInteractorProvider) {
    this.configInteractorProvider = configInteractorProvider;
  }

  @Override
  public ConfigManager get() {
    return newInstance(configInteractorProvider.get());
  }

  public static ConfigManager_Factory create(
      Provider<ConfigInteractor> configInteractorProvider) {
    return new ConfigManager_Factory(configInteractorProvider);
  }

  public static ConfigManager newInstance(ConfigInteractor configInteractor) {
    return new ConfigManager(configInteractor);
  }
}
