/*
 * Dagger factory for the OkHttp Call.Factory: get() pulls an OkHttpConfigurator from its provider
 * and passes it to ApiModule.provideOkHttp. The result has the type that the Retrofit factories in
 * this package accept as callFactory.
 */
package com.zalrozo.locale.core.remote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Call;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApiModule_ProvideOkHttpFactory implements Factory<Call.Factory> {
  private final Provider<OkHttpConfigurator> configuratorProvider;

  public ApiModule_ProvideOkHttpFactory(Provider<OkHttpConfigurator> configuratorProvider) {
    this.configuratorProvider = configuratorProvider;
  }

  @Override
  public Call.Factory get() {
    return provideOkHttp(configuratorProvider.get());
  }

  public static ApiModule_ProvideOkHttpFactory create(Provider<OkHttpConfigurator> configuratorProvider) {
    return new ApiModule_ProvideOkHttpFactory(configuratorProvider);
  }

  public static Call.Factory provideOkHttp(OkHttpConfigurator configurator) {
    // A null client from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(ApiModule.provideOkHttp(configurator));
  }
}
