/*
 * Supplies ProfileManager instances to Dagger: get() pulls a ProfileRepository from the stored
 * provider and hands it to newInstance(), which calls the constructor. create() builds the factory
 * around a provider, and newInstance() lets code construct a manager without any provider.
 */
package com.a.polls.feature.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileManager_Factory implements Factory<ProfileManager> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public ProfileManager_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public ProfileManager get() {
    // Each call asks the provider again and constructs a new ProfileManager, since this factory
    // keeps no instance of its own.
    return newInstance(profileRepositoryProvider.get());
  }

  public static ProfileManager_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new ProfileManager_Factory(profileRepositoryProvider);
  }

  public static ProfileManager newInstance(ProfileRepository profileRepository) {
    return new ProfileManager(profileRepository);
  }
}
