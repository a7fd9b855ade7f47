/*
 * Builds MMIInfrastructure from a gateway provider and a coroutine dispatcher provider. create
 * stores both providers, get resolves them, and newInstance passes the resulting values straight
 * to the constructor.
 */
package com.zalrozo.locale.feature.mmi.data.internal;

import com.zalrozo.locale.feature.mmi.data.service.MMIGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MMIInfrastructure_Factory implements Factory<MMIInfrastructure> {
  private final Provider<MMIGateway> gatewayProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public MMIInfrastructure_Factory(Provider<MMIGateway> gatewayProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.gatewayProvider = gatewayProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MMIInfrastructure get() {
    // Both providers are resolved again on each call, and each call builds a new
    // MMIInfrastructure. The gateway comes first, matching the constructor's argument order.
    return newInstance(gatewayProvider.get(), dispatcherProvider.get());
  }

  public static MMIInfrastructure_Factory create(Provider<MMIGateway> gatewayProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new MMIInfrastructure_Factory(gatewayProvider, dispatcherProvider);
  }

  /**
   * Static, so code that already holds a gateway and a dispatcher can build the object without
   * wrapping them in providers.
   */
  public static MMIInfrastructure newInstance(MMIGateway gateway,
      CoroutineDispatcher dispatcher) {
    return new MMIInfrastructure(gateway, dispatcher);
  }
}
