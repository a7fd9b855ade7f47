/*
 * Supplies an MMIGateway by taking a Retrofit from its provider on each get and passing it to
 * MMIGatewayProvider.INSTANCE.provideNotificationGateway. The static helper does the real work, so
 * code with a Retrofit in hand can call it without a factory.
 */
package com.zalrozo.locale.feature.mmi.data.di;

import com.zalrozo.locale.feature.mmi.data.service.MMIGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MMIGatewayProvider_ProvideNotificationGatewayFactory implements Factory<MMIGateway> {
  private final Provider<Retrofit> retrofitProvider;

  public MMIGatewayProvider_ProvideNotificationGatewayFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MMIGateway get() {
    // The Retrofit is fetched on every call, and this factory keeps no gateway of its own, so any
    // reuse depends on the supplied provider.
    return provideNotificationGateway(retrofitProvider.get());
  }

  public static MMIGatewayProvider_ProvideNotificationGatewayFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MMIGatewayProvider_ProvideNotificationGatewayFactory(retrofitProvider);
  }

  public static MMIGateway provideNotificationGateway(Retrofit retrofit) {
    // checkNotNullFromProvides throws when the provides method returns null, so callers never
    // receive a null gateway.
    return Preconditions.checkNotNullFromProvides(MMIGatewayProvider.INSTANCE.provideNotificationGateway(retrofit));
  }
}
