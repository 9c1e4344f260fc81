/*
 * Creates GetViewModel objects from a profile manager, a config manager and a get repository. The
 * three providers are kept from construction and read only inside get(). get() resolves them at
 * call time and forwards the results to newInstance, so every get() returns a new view model.
 */
package com.a.polls.feature.get;

import com.a.polls.feature.config.ConfigManager;
import com.a.polls.feature.profile.ProfileManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetViewModel_Factory implements Factory<GetViewModel> {
  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<GetRepository> repositoryProvider;

  public GetViewModel_Factory(Provider<ProfileManager> profileManagerProvider,
      Provider<ConfigManager> configManagerProvider, Provider<GetRepository> repositoryProvider) {
    this.profileManagerProvider = profileManagerProvider;
    this.configManagerProvider = configManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Providers are asked in the order profile, config, repository, matching the GetViewModel
   * constructor's parameter order. If one of them throws, the remaining providers are not called.
   */
  @Override
  public GetViewModel get() {
    return newInstance(profileManagerProvider.get(), configManagerProvider.get(), repositoryProvider.get());
  }

  public static GetViewModel_Factory create(Provider<ProfileManager> profileManagerProvider,
      Provider<ConfigManager> configManagerProvider, Provider<GetRepository> repositoryProvider) {
    return new GetViewModel_Factory(profileManagerProvider, configManagerProvider, repositoryProvider);
  }

  public static GetViewModel newInstance(ProfileManager profileManager, ConfigManager configManager,
      GetRepository repository) {
    return new GetViewModel(profileManager, configManager, repository);
  }
}
