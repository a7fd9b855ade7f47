/*
 * Supplies the Checkout SDK Environment by delegating to CheckoutProviderModule.INSTANCE. It
 * shares one factory instance, created lazily through a holder class the first time create() runs.
 */
package com.zalrozo.locale.feature.main.menu.credit_cards.di;

import com.checkout.android_sdk.Utils.Environment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckoutProviderModule_ProvideEnvironmentFactory implements Factory<Environment> {
  @Override
  public Environment get() {
    return provideEnvironment();
  }

  public static CheckoutProviderModule_ProvideEnvironmentFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Environment provideEnvironment() {
    // A null environment from the module throws a NullPointerException here instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(CheckoutProviderModule.INSTANCE.provideEnvironment());
  }

  private static final class InstanceHolder {
    private static final CheckoutProviderModule_ProvideEnvironmentFactory INSTANCE = new CheckoutProviderModule_ProvideEnvironmentFactory();
  }
}
