/*
 * Dagger factory for the Retrofit behind GoogleMapsApi. Unlike the Api and AuthApi Retrofit
 * factories it takes no Moshi, only a Call.Factory and a base URL. Both are resolved on every
 * get() and passed to ApiModule.provideRetrofitForGoogleMapsApi.
 */
package com.zalrozo.locale.core.remote;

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
public final class ApiModule_ProvideRetrofitForGoogleMapsApiFactory implements Factory<Retrofit> {
  private final Provider<Call.Factory> callFactoryProvider;

  // The code that calls create() decides which URL this provider yields; the String type cannot
  // tell the URL bindings apart.
  private final Provider<String> baseUrlProvider;

  public ApiModule_ProvideRetrofitForGoogleMapsApiFactory(Provider<Call.Factory> callFactoryProvider, Provider<String> baseUrlProvider) {
    this.callFactoryProvider = callFactoryProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofitForGoogleMapsApi(callFactoryProvider.get(), baseUrlProvider.get());
  }

  public static ApiModule_ProvideRetrofitForGoogleMapsApiFactory create(Provider<Call.Factory> callFactoryProvider, Provider<String> baseUrlProvider) {
    return new ApiModule_ProvideRetrofitForGoogleMapsApiFactory(callFactoryProvider, baseUrlProvider);
  }

  public static Retrofit provideRetrofitForGoogleMapsApi(Call.Factory callFactory, String baseUrl) {
    // A null throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiModule.provideRetrofitForGoogleMapsApi(callFactory, baseUrl));
  }
}
