/*
 * Supplies the logging Interceptor to the dependency graph by delegating to
 * NetworkModule.Companion.provideLoggingInterceptor; since it needs no inputs, create() hands out
 * one shared factory instance.
 */
package com.a.polls.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class NetworkModule_Companion_ProvideLoggingInterceptorFactory implements Factory<Interceptor> {
  @Override
  public Interceptor get() {
    // Each call runs the module method again, and nothing here caches the interceptor.
    return provideLoggingInterceptor();
  }

  public static NetworkModule_Companion_ProvideLoggingInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Interceptor provideLoggingInterceptor() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideLoggingInterceptor());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_Companion_ProvideLoggingInterceptorFactory INSTANCE = new NetworkModule_Companion_ProvideLoggingInterceptorFactory();
  }
}
