/*
 * Dagger factory for the base URL string from ApiModule.provideBaseUrl. With no dependencies it
 * keeps no state, and create() always returns the single holder instance.
 */
package com.zalrozo.locale.core.remote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApiModule_ProvideBaseUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return provideBaseUrl();
  }

  public static ApiModule_ProvideBaseUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideBaseUrl() {
    // A null URL fails here with NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(ApiModule.provideBaseUrl());
  }

  private static final class InstanceHolder {
    private static final ApiModule_ProvideBaseUrlFactory INSTANCE = new ApiModule_ProvideBaseUrlFactory();
  }
}
