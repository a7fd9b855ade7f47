/*
 * Adapts GatewayProvider.provideLoginGateway into a Dagger factory for LoginAuthGateway. get()
 * fetches a Retrofit from its provider and passes it to the static provideLoginGateway, which
 * delegates to the GatewayProvider singleton and rejects a null result.
 */
package com.zalrozo.locale.features.auth.login.data.di;

import com.zalrozo.locale.features.auth.login.data.service.LoginAuthGateway;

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
public final class GatewayProvider_ProvideLoginGatewayFactory implements Factory<LoginAuthGateway> {
  private final Provider<Retrofit> retrofitProvider;

  public GatewayProvider_ProvideLoginGatewayFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginAuthGateway get() {
    return provideLoginGateway(retrofitProvider.get());
  }

  public static GatewayProvider_ProvideLoginGatewayFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new GatewayProvider_ProvideLoginGatewayFactory(retrofitProvider);
  }

  public static LoginAuthGateway provideLoginGateway(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the provides method returns null, so
    // callers never receive a null gateway.
    return Preconditions.checkNotNullFromProvides(GatewayProvider.INSTANCE.provideLoginGateway(retrofit));
  }
}
