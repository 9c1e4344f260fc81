/*
 * Supplies a Retrofit instance to the dependency graph. It resolves an OkHttpClient from its
 * provider and passes it to NetworkModule.Companion.providesRetrofit. get() goes through the
 * provider and the module method on every call. The static providesRetrofit lets a caller that
 * already holds a client skip the provider.
 */
package com.a.polls.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds Retrofit over the client the graph supplies.
 */
public final class NetworkModule_Companion_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_Companion_ProvidesRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return providesRetrofit(okHttpClientProvider.get());
  }

  public static NetworkModule_Companion_ProvidesRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_Companion_ProvidesRetrofitFactory(okHttpClientProvider);
  }

  public static Retrofit providesRetrofit(OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null Retrofit.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.providesRetrofit(okHttpClient));
  }
}
