/*
 * Dagger factory for the Retrofit behind W3wApi. It takes a Call.Factory and a base URL but no
 * Moshi; get() resolves both on every call and passes them to ApiModule.provideRetrofitForW3wApi.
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
public final class ApiModule_ProvideRetrofitForW3wApiFactory implements Factory<Retrofit> {
  private final Provider<Call.Factory> callFactoryProvider;

  // A plain String provider. The caller of create() decides which URL binding feeds it, since all
  // the URL factories share the String type.
  private final Provider<String> baseUrlProvider;

  public ApiModule_ProvideRetrofitForW3wApiFactory(Provider<Call.Factory> callFactoryProvider, Provider<String> baseUrlProvider) {
    this.callFactoryProvider = callFactoryProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofitForW3wApi(callFactoryProvider.get(), baseUrlProvider.get());
  }

  public static ApiModule_ProvideRetrofitForW3wApiFactory create(Provider<Call.Factory> callFactoryProvider, Provider<String> baseUrlProvider) {
    return new ApiModule_ProvideRetrofitForW3wApiFactory(callFactoryProvider, baseUrlProvider);
  }

  public static Retrofit provideRetrofitForW3wApi(Call.Factory callFactory, String baseUrl) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiModule.provideRetrofitForW3wApi(callFactory, baseUrl));
  }
}
