/*
 * Dagger factory for the URL string from ApiModule.provideW3wUrl. It has no inputs and no state,
 * so create() hands back the single instance kept in InstanceHolder.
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
public final class ApiModule_ProvideW3wUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return provideW3wUrl();
  }

  public static ApiModule_ProvideW3wUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideW3wUrl() {
    // A null URL throws NullPointerException here rather than being injected.
    return Preconditions.checkNotNullFromProvides(ApiModule.provideW3wUrl());
  }

  private static final class InstanceHolder {
    private static final ApiModule_ProvideW3wUrlFactory INSTANCE = new ApiModule_ProvideW3wUrlFactory();
  }
}
