/*
 * Creates PasswordChangeInfrastructure objects for Dagger from a LoginAuthGateway provider and a
 * CoroutineDispatcher provider. get() takes one value from each and forwards them to newInstance,
 * which calls the constructor, while create only stores the providers. It takes the same two
 * dependencies as LoginInfrastructure_Factory in this package and builds a new instance on every
 * get().
 */
package com.zalrozo.locale.features.auth.login.data;

import com.zalrozo.locale.features.auth.login.data.service.LoginAuthGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PasswordChangeInfrastructure_Factory implements Factory<PasswordChangeInfrastructure> {
  private final Provider<LoginAuthGateway> gatewayProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public PasswordChangeInfrastructure_Factory(Provider<LoginAuthGateway> gatewayProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.gatewayProvider = gatewayProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PasswordChangeInfrastructure get() {
    // Both providers are queried afresh on each call, so whether the gateway and dispatcher are
    // shared between instances depends on those providers.
    return newInstance(gatewayProvider.get(), dispatcherProvider.get());
  }

  public static PasswordChangeInfrastructure_Factory create(
      Provider<LoginAuthGateway> gatewayProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new PasswordChangeInfrastructure_Factory(gatewayProvider, dispatcherProvider);
  }

  public static PasswordChangeInfrastructure newInstance(LoginAuthGateway gateway,
      CoroutineDispatcher dispatcher) {
    return new PasswordChangeInfrastructure(gateway, dispatcher);
  }
}
