/*
 * Produces CheckoutClientHandler objects from an Environment that a Provider supplies. get()
 * fetches the Environment at call time and delegates to newInstance, which calls the constructor.
 * Each get() therefore yields a new handler built from whatever the provider returns at that
 * moment.
 */
package com.zalrozo.locale.feature.main.menu.credit_cards.services;

import com.checkout.android_sdk.Utils.Environment;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CheckoutClientHandler_Factory implements Factory<CheckoutClientHandler> {
  private final Provider<Environment> environmentProvider;

  public CheckoutClientHandler_Factory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public CheckoutClientHandler get() {
    return newInstance(environmentProvider.get());
  }

  public static CheckoutClientHandler_Factory create(Provider<Environment> environmentProvider) {
    return new CheckoutClientHandler_Factory(environmentProvider);
  }

  public static CheckoutClientHandler newInstance(Environment environment) {
    return new CheckoutClientHandler(environment);
  }
}
