/*
 * Builds the PollsApi binding from a Retrofit supplied by the graph, handing it to
 * NetworkModule.Companion.providesApi.
 */
package com.a.polls.di.module;

import com.a.polls.data.PollsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_Companion_ProvidesApiFactory implements Factory<PollsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_Companion_ProvidesApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PollsApi get() {
    // Retrofit is fetched from its provider on every get(), so whether callers share one depends
    // on how that binding is scoped.
    return providesApi(retrofitProvider.get());
  }

  public static NetworkModule_Companion_ProvidesApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_Companion_ProvidesApiFactory(retrofitProvider);
  }

  public static PollsApi providesApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws rather than letting a null API into the graph.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.providesApi(retrofit));
  }
}
