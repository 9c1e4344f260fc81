/*
 * Builds the OkHttpClient binding from a Set of Interceptor instances supplied by the graph,
 * handing the whole set to NetworkModule.Companion.providesOkHttpClient.
 */
package com.a.polls.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_Companion_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Set<Interceptor>> interceptorsProvider;

  public NetworkModule_Companion_ProvidesOkHttpClientFactory(
      Provider<Set<Interceptor>> interceptorsProvider) {
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public OkHttpClient get() {
    // The set is obtained on each get() and passed on as is, so this factory adds, removes and
    // checks no interceptor itself.
    return providesOkHttpClient(interceptorsProvider.get());
  }

  public static NetworkModule_Companion_ProvidesOkHttpClientFactory create(
      Provider<Set<Interceptor>> interceptorsProvider) {
    return new NetworkModule_Companion_ProvidesOkHttpClientFactory(interceptorsProvider);
  }

  public static OkHttpClient providesOkHttpClient(Set<Interceptor> interceptors) {
    // A null client from the module method raises an exception here instead of at its first use.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.providesOkHttpClient(interceptors));
  }
}
