/*
 * Supplies the Moshi instance to the dependency graph through
 * NetworkModule.Companion.providesMoshi; because it needs no inputs, create() returns one lazily
 * built shared factory.
 */
package com.a.polls.di.module;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_Companion_ProvidesMoshiFactory implements Factory<Moshi> {
  @Override
  public Moshi get() {
    return providesMoshi();
  }

  public static NetworkModule_Companion_ProvidesMoshiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Moshi providesMoshi() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.providesMoshi());
  }

  private static final class InstanceHolder {
    /**
     * Created on first access to InstanceHolder, and Java's class-initialization rules make that
     * thread-safe without locking.
     */
    private static final NetworkModule_Companion_ProvidesMoshiFactory INSTANCE = new NetworkModule_Companion_ProvidesMoshiFactory();
  }
}
