/*
 * Dagger factory for the URL string from ApiModule.provideGoogleMapsUrl. It has no dependencies
 * and no state, so it is shared through the single holder instance that create() returns.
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
public final class ApiModule_ProvideGoogleMapsUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return provideGoogleMapsUrl();
  }

  public static ApiModule_ProvideGoogleMapsUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideGoogleMapsUrl() {
    // Rejects a null module result with NullPointerException rather than injecting it.
    return Preconditions.checkNotNullFromProvides(ApiModule.provideGoogleMapsUrl());
  }

  private static final class InstanceHolder {
    private static final ApiModule_ProvideGoogleMapsUrlFactory INSTANCE = new ApiModule_ProvideGoogleMapsUrlFactory();
  }
}
