/*
 * Builds WorkViewModel objects for Dagger from four providers: the work repository, profile
 * manager, config manager and task manager. get() asks each provider once, in that order, and
 * passes the results to newInstance(), which calls the WorkViewModel constructor in the same
 * order. create() is the static entry that wraps the four providers in a factory.
 */
package com.a.polls.feature.work;

import com.a.polls.feature.config.ConfigManager;
import com.a.polls.feature.profile.ProfileManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkViewModel_Factory implements Factory<WorkViewModel> {
  private final Provider<WorkRepository> repositoryProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<TaskManager> taskManagerProvider;

  public WorkViewModel_Factory(Provider<WorkRepository> repositoryProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<TaskManager> taskManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.configManagerProvider = configManagerProvider;
    this.taskManagerProvider = taskManagerProvider;
  }

  @Override
  public WorkViewModel get() {
    // A new view model is constructed on every call; whether its dependencies are shared depends
    // on what each provider returns.
    return newInstance(repositoryProvider.get(), profileManagerProvider.get(), configManagerProvider.get(), taskManagerProvider.get());
  }

  public static WorkViewModel_Factory create(Provider<WorkRepository> repositoryProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<TaskManager> taskManagerProvider) {
    return new WorkViewModel_Factory(repositoryProvider, profileManagerProvider, configManagerProvider, taskManagerProvider);
  }

  public static WorkViewModel newInstance(WorkRepository repository, ProfileManager profileManager,
      ConfigManager configManager, TaskManager taskManager) {
    // Argument order must match the WorkViewModel constructor: repository, profile, config, task.
    return new WorkViewModel(repository, profileManager, configManager, taskManager);
  }
}
