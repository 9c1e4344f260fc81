/*
 * Assembles NetworkStatusViewModel objects for Dagger from two collaborators, a
 * NetworkStatusTracker and a ConnectionManager, each drawn from its own provider. get resolves
 * both providers and forwards them to newInstance, which calls the constructor. create only wraps
 * the providers in a new factory.
 */
package com.a.polls.feature.networkstatustracker;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkStatusViewModel_Factory implements Factory<NetworkStatusViewModel> {
  private final Provider<NetworkStatusTracker> networkStatusTrackerProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  public NetworkStatusViewModel_Factory(
      Provider<NetworkStatusTracker> networkStatusTrackerProvider,
      Provider<ConnectionManager> connectionManagerProvider) {
    this.networkStatusTrackerProvider = networkStatusTrackerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
  }

  @Override
  public NetworkStatusViewModel get() {
    // The tracker is resolved before the connection manager; if the tracker provider throws, the
    // connection manager provider is never called and no view model is built.
    return newInstance(networkStatusTrackerProvider.get(), connectionManagerProvider.get());
  }

  public static NetworkStatusViewModel_Factory create(
      Provider<NetworkStatusTracker> networkStatusTrackerProvider,
      Provider<ConnectionManager> connectionManagerProvider) {
    return new NetworkStatusViewModel_Factory(networkStatusTrackerProvider, connectionManagerProvider);
  }

  public static NetworkStatusViewModel newInstance(NetworkStatusTracker networkStatusTracker,
      ConnectionManager connectionManager) {
    return new NetworkStatusViewModel(networkStatusTracker, connectionManager);
  }
}
