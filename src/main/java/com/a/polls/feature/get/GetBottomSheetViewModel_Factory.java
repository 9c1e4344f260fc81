/*
 * Creates GetBottomSheetViewModel objects whose only dependency is the config manager. get() reads
 * the ConfigManager provider when called and passes the result to newInstance, which constructs a
 * new view model each time. The static newInstance can also be called directly with a manager
 * already in hand.
 */
package com.a.polls.feature.get;

import com.a.polls.feature.config.ConfigManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBottomSheetViewModel_Factory implements Factory<GetBottomSheetViewModel> {
  private final Provider<ConfigManager> configManagerProvider;

  public GetBottomSheetViewModel_Factory(Provider<ConfigManager> configManagerProvider) {
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public GetBottomSheetViewModel get() {
    return newInstance(configManagerProvider.get());
  }

  public static GetBottomSheetViewModel_Factory create(Provider<ConfigManager> configManagerProvider) {
    return new GetBottomSheetViewModel_Factory(configManagerProvider);
  }

  public static GetBottomSheetViewModel newInstance(ConfigManager configManager) {
    return new GetBottomSheetViewModel(configManager);
  }
}
