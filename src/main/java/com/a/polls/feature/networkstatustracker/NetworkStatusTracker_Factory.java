/*
 * Builds a fresh NetworkStatusTracker for Dagger each time get is called, passing it the Context
 * that the stored provider returns.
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
public final class NetworkStatusTracker_Factory implements Factory<NetworkStatusTracker> {
  private final Provider<Context> contextProvider;

  public NetworkStatusTracker_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkStatusTracker get() {
    return newInstance(contextProvider.get());
  }

  public static NetworkStatusTracker_Factory create(Provider<Context> contextProvider) {
    return new NetworkStatusTracker_Factory(contextProvider);
  }

  // Callable without Dagger when a Context is already available; get uses this same path, so both
  // ways construct the tracker identically.
  public static NetworkStatusTracker newInstance(Context context) {
    return new NetworkStatusTracker(context);
  }
}
