/*
 * Supplies a LocaleAffiliateGateway from a Retrofit instance by delegating to the GatewayProvider
 * singleton's provideNotificationGateway method. get() resolves the Retrofit provider and forwards
 * it to the static provideNotificationGateway, which can also be called directly.
 */
package com.zalrozo.locale.core.repository.localeAffiliate.di;

import com.zalrozo.locale.core.repository.localeAffiliate.service.LocaleAffiliateGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GatewayProvider_ProvideNotificationGatewayFactory implements Factory<LocaleAffiliateGateway> {
  private final Provider<Retrofit> retrofitProvider;

  public GatewayProvider_ProvideNotificationGatewayFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LocaleAffiliateGateway get() {
    return provideNotificationGateway(retrofitProvider.get());
  }

  public static GatewayProvider_ProvideNotificationGatewayFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new GatewayProvider_ProvideNotificationGatewayFactory(retrofitProvider);
  }

  public static LocaleAffiliateGateway provideNotificationGateway(Retrofit retrofit) {
    // A null result from the module method becomes a NullPointerException here, instead of
    // reaching the code that depends on the gateway.
    return Preconditions.checkNotNullFromProvides(GatewayProvider.INSTANCE.provideNotificationGateway(retrofit));
  }
}
