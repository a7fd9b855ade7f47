/*
 * Dagger factory for the Moshi instance built by ApiModule.provideMoshi. It needs no inputs, so
 * create() returns one shared factory held in InstanceHolder.
 */
package com.zalrozo.locale.core.remote;

import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApiModule_ProvideMoshiFactory implements Factory<Moshi> {
  @Override
  public Moshi get() {
    return provideMoshi();
  }

  public static ApiModule_ProvideMoshiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Moshi provideMoshi() {
    // A null Moshi from the module throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(ApiModule.provideMoshi());
  }

  private static final class InstanceHolder {
    private static final ApiModule_ProvideMoshiFactory INSTANCE = new ApiModule_ProvideMoshiFactory();
  }
}
