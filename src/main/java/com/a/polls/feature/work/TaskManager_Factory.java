/*
 * Creates TaskManager objects for Dagger from a SharedPreferences provider: get() reads the
 * provider and passes the preferences to newInstance(), which calls the TaskManager constructor.
 * Each get() builds a new TaskManager.
 */
package com.a.polls.feature.work;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskManager_Factory implements Factory<TaskManager> {
  private final Provider<SharedPreferences> sharedPrefsProvider;

  public TaskManager_Factory(Provider<SharedPreferences> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public TaskManager get() {
    return newInstance(sharedPrefsProvider.get());
  }

  public static TaskManager_Factory create(Provider<SharedPreferences> sharedPrefsProvider) {
    return new TaskManager_Factory(sharedPrefsProvider);
  }

  public static TaskManager newInstance(SharedPreferences sharedPrefs) {
    return new TaskManager(sharedPrefs);
  }
}
