/*
 * Produces HelpViewModel objects for Dagger by pulling a HelpRepository and a ProfileManager from
 * two providers and passing them to the view model's constructor. create and the public
 * constructor only store the providers; nothing is resolved until get.
 */
package com.a.polls.feature.help;

import com.a.polls.feature.profile.ProfileManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HelpViewModel_Factory implements Factory<HelpViewModel> {
  private final Provider<HelpRepository> repositoryProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  public HelpViewModel_Factory(Provider<HelpRepository> repositoryProvider,
      Provider<ProfileManager> profileManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public HelpViewModel get() {
    // The repository is fetched before the profile manager, matching the constructor's argument
    // order; each get builds a fresh view model.
    return newInstance(repositoryProvider.get(), profileManagerProvider.get());
  }

  public static HelpViewModel_Factory create(Provider<HelpRepository> repositoryProvider,
      Provider<ProfileManager> profileManagerProvider) {
    return new HelpViewModel_Factory(repositoryProvider, profileManagerProvider);
  }

  public static HelpViewModel newInstance(HelpRepository repository,
      ProfileManager profileManager) {
    return new HelpViewModel(repository, profileManager);
  }
}
