/*
 * Dagger factory for the Api service interface: get() resolves a Retrofit from its provider and
 * passes it to ApiModule.provideApi. The static provideApi does the same for callers that already
 * hold a Retrofit.
 */
package com.zalrozo.locale.core.remote;

import com.zalrozo.locale.core.remote.api.Api;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApiModule_ProvideApiFactory implements Factory<Api> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Api get() {
    return provideApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideApiFactory(retrofitProvider);
  }

  public static Api provideApi(Retrofit retrofit) {
    // A null from ApiModule.provideApi throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(ApiModule.provideApi(retrofit));
  }
}
