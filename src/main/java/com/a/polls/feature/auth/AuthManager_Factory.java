/*
 * Builds AuthManager from the SharedPreferences binding; each get() reads the preferences provider
 * and constructs a new AuthManager, so any sharing of one manager must come from scoping outside
 * this factory.
 */
package com.a.polls.feature.auth;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthManager_Factory implements Factory<AuthManager> {
  private final Provider<SharedPreferences> sharedPrefsProvider;

  /**
   * Holds the provider, not the preferences, so nothing is resolved until get().
   */
  public AuthManager_Factory(Provider<SharedPreferences> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public AuthManager get() {
    return newInstance(sharedPrefsProvider.get());
  }

  public static AuthManager_Factory create(Provider<SharedPreferences> sharedPrefsProvider) {
    return new AuthManager_Factory(sharedPrefsProvider);
  }

  public static AuthManager newInstance(SharedPreferences sharedPrefs) {
    return new AuthManager(sharedPrefs);
  }
}
