/*
 * Supplies NotificationsInfrastructure to Dagger from a NotificationsGateway and a
 * CoroutineDispatcher. Both providers are stored at construction and left unresolved. get()
 * resolves them and hands them to newInstance, which calls the constructor, while create() offers
 * a static way to build the factory.
 */
package com.zalrozo.locale.core.repository.notifications;

import com.zalrozo.locale.core.repository.notifications.service.NotificationsGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class NotificationsInfrastructure_Factory implements Factory<NotificationsInfrastructure> {
  private final Provider<NotificationsGateway> gatewayProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public NotificationsInfrastructure_Factory(Provider<NotificationsGateway> gatewayProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.gatewayProvider = gatewayProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public NotificationsInfrastructure get() {
    // Resolves the gateway and the dispatcher on every call, so each call returns a separate
    // NotificationsInfrastructure.
    return newInstance(gatewayProvider.get(), dispatcherProvider.get());
  }

  public static NotificationsInfrastructure_Factory create(
      Provider<NotificationsGateway> gatewayProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new NotificationsInfrastructure_Factory(gatewayProvider, dispatcherProvider);
  }

  public static NotificationsInfrastructure newInstance(NotificationsGateway gateway,
      CoroutineDispatcher dispatcher) {
    return new NotificationsInfrastructure(gateway, dispatcher);
  }
}
