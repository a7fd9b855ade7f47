/*
 * Supplies LocaleAffiliateInfrastructure to Dagger by combining a LocaleAffiliateGateway with a
 * CoroutineDispatcher. The two providers are held from construction. get() resolves both and
 * passes them to newInstance, which runs the constructor, and create() is the static way to build
 * the factory.
 */
package com.zalrozo.locale.core.repository.localeAffiliate;

import com.zalrozo.locale.core.repository.localeAffiliate.service.LocaleAffiliateGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class LocaleAffiliateInfrastructure_Factory implements Factory<LocaleAffiliateInfrastructure> {
  private final Provider<LocaleAffiliateGateway> gatewayProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public LocaleAffiliateInfrastructure_Factory(Provider<LocaleAffiliateGateway> gatewayProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.gatewayProvider = gatewayProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LocaleAffiliateInfrastructure get() {
    // Each call yields a fresh instance. The gateway is resolved before the dispatcher, matching
    // the constructor's argument order.
    return newInstance(gatewayProvider.get(), dispatcherProvider.get());
  }

  public static LocaleAffiliateInfrastructure_Factory create(
      Provider<LocaleAffiliateGateway> gatewayProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new LocaleAffiliateInfrastructure_Factory(gatewayProvider, dispatcherProvider);
  }

  public static LocaleAffiliateInfrastructure newInstance(LocaleAffiliateGateway gateway,
      CoroutineDispatcher dispatcher) {
    return new LocaleAffiliateInfrastructure(gateway, dispatcher);
  }
}
