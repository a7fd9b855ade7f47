/*
 * Dagger factory for W3wApi: get() takes a Retrofit from the stored provider and passes it to
 * ApiModule.provideW3wApi. The Retrofit binding behind retrofitProvider therefore fixes the base
 * URL and client the service uses.
 */
package com.zalrozo.locale.core.remote;

import com.zalrozo.locale.core.remote.w3w.W3wApi;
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
public final class ApiModule_ProvideW3wApiFactory implements Factory<W3wApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideW3wApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public W3wApi get() {
    return provideW3wApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideW3wApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideW3wApiFactory(retrofitProvider);
  }

  public static W3wApi provideW3wApi(Retrofit retrofit) {
    // A null service from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(ApiModule.provideW3wApi(retrofit));
  }
}
