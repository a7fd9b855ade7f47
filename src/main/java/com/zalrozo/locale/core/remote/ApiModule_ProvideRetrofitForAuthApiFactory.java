/*
 * Dagger factory for the Retrofit behind AuthApi. On each call, get() resolves Moshi, a
 * Call.Factory and a base URL from its three providers, in that order, and passes them to
 * ApiModule.provideRetrofitForAuthApi.
 */
package com.zalrozo.locale.core.remote;

import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Call;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApiModule_ProvideRetrofitForAuthApiFactory implements Factory<Retrofit> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<Call.Factory> callFactoryProvider;

  // A bare String provider. The code that calls create() decides whether it is wired to the auth
  // base URL or to another URL binding, because the type alone cannot tell the URLs apart.
  private final Provider<String> baseUrlProvider;

  public ApiModule_ProvideRetrofitForAuthApiFactory(Provider<Moshi> moshiProvider, Provider<Call.Factory> callFactoryProvider, Provider<String> baseUrlProvider) {
    this.moshiProvider = moshiProvider;
    this.callFactoryProvider = callFactoryProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofitForAuthApi(moshiProvider.get(), callFactoryProvider.get(), baseUrlProvider.get());
  }

  public static ApiModule_ProvideRetrofitForAuthApiFactory create(Provider<Moshi> moshiProvider, Provider<Call.Factory> callFactoryProvider, Provider<String> baseUrlProvider) {
    return new ApiModule_ProvideRetrofitForAuthApiFactory(moshiProvider, callFactoryProvider, baseUrlProvider);
  }

  public static Retrofit provideRetrofitForAuthApi(Moshi moshi, Call.Factory callFactory, String baseUrl) {
    // Rejects a null Retrofit with NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiModule.provideRetrofitForAuthApi(moshi, callFactory, baseUrl));
  }
}
