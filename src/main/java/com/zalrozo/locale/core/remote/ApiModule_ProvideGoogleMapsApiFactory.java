/*
 * Dagger factory for GoogleMapsApi. get() takes a Retrofit from the stored provider and hands it
 * to ApiModule.provideGoogleMapsApi; the static method serves callers that already hold a
 * Retrofit. The binding behind retrofitProvider decides which Retrofit arrives, and so which base
 * URL is used.
 */
package com.zalrozo.locale.core.remote;

import com.zalrozo.locale.core.remote.googleMap.GoogleMapsApi;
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
public final class ApiModule_ProvideGoogleMapsApiFactory implements Factory<GoogleMapsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideGoogleMapsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GoogleMapsApi get() {
    return provideGoogleMapsApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideGoogleMapsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideGoogleMapsApiFactory(retrofitProvider);
  }

  public static GoogleMapsApi provideGoogleMapsApi(Retrofit retrofit) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiModule.provideGoogleMapsApi(retrofit));
  }
}
