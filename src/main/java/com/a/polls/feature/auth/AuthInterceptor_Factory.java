/*
 * Creates AuthInterceptor objects from an AuthManager and an Android Context drawn from the graph;
 * get() makes a new interceptor on every call, while newInstance builds one directly from two
 * objects the caller already holds.
 */
package com.a.polls.feature.auth;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthInterceptor_Factory implements Factory<AuthInterceptor> {
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<Context> contextProvider;

  public AuthInterceptor_Factory(Provider<AuthManager> authManagerProvider,
      Provider<Context> contextProvider) {
    this.authManagerProvider = authManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthInterceptor get() {
    // The AuthManager provider is queried before the Context provider, matching the constructor's
    // argument order.
    return newInstance(authManagerProvider.get(), contextProvider.get());
  }

  public static AuthInterceptor_Factory create(Provider<AuthManager> authManagerProvider,
      Provider<Context> contextProvider) {
    return new AuthInterceptor_Factory(authManagerProvider, contextProvider);
  }

  public static AuthInterceptor newInstance(AuthManager authManager, Context context) {
    return new AuthInterceptor(authManager, context);
  }
}
