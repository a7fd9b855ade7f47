/*
 * Dagger factory for the auth base URL string returned by ApiModule.provideAuthBaseUrl; it takes
 * no dependencies, so create() returns one shared instance from the holder class.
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
public final class ApiModule_ProvideAuthBaseUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return provideAuthBaseUrl();
  }

  public static ApiModule_ProvideAuthBaseUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideAuthBaseUrl() {
    // Throws NullPointerException if the module returns null for the URL.
    return Preconditions.checkNotNullFromProvides(ApiModule.provideAuthBaseUrl());
  }

  private static final class InstanceHolder {
    private static final ApiModule_ProvideAuthBaseUrlFactory INSTANCE = new ApiModule_ProvideAuthBaseUrlFactory();
  }
}
