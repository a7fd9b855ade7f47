/*
 * Creates LoginInfrastructure objects for Dagger by combining a LoginAuthGateway and a
 * CoroutineDispatcher. get() asks each stored provider for a value and passes both to newInstance,
 * which runs the constructor, while create just wraps the two providers in a new factory. Nothing
 * is cached, so each get() returns a new LoginInfrastructure.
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
public final class LoginInfrastructure_Factory implements Factory<LoginInfrastructure> {
  private final Provider<LoginAuthGateway> gatewayProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public LoginInfrastructure_Factory(Provider<LoginAuthGateway> gatewayProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.gatewayProvider = gatewayProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LoginInfrastructure get() {
    // The gateway provider is queried before the dispatcher provider, matching the constructor's
    // parameter order.
    return newInstance(gatewayProvider.get(), dispatcherProvider.get());
  }

  public static LoginInfrastructure_Factory create(Provider<LoginAuthGateway> gatewayProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new LoginInfrastructure_Factory(gatewayProvider, dispatcherProvider);
  }

  public static LoginInfrastructure newInstance(LoginAuthGateway gateway,
      CoroutineDispatcher dispatcher) {
    return new LoginInfrastructure(gateway, dispatcher);
  }
}
