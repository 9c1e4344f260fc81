/*
 * Hands Dagger a new ConnectionManager on each get call, built from the Android Context that the
 * stored provider returns.
 */
package com.a.polls.feature.networkstatustracker;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConnectionManager_Factory implements Factory<ConnectionManager> {
  private final Provider<Context> contextProvider;

  public ConnectionManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectionManager get() {
    // The Context is looked up per call rather than captured at construction, so the factory holds
    // only the provider and keeps no Context reference of its own.
    return newInstance(contextProvider.get());
  }

  public static ConnectionManager_Factory create(Provider<Context> contextProvider) {
    return new ConnectionManager_Factory(contextProvider);
  }

  public static ConnectionManager newInstance(Context context) {
    return new ConnectionManager(context);
  }
}
