/*
 * Supplies AddressItemRenderer instances. create returns one shared factory held by a lazily
 * loaded holder class, while get and newInstance build a new renderer on every call.
 */
package com.zalrozo.locale.feature.main.cart.order_address.legacy;

import dagger.internal.Factory;

public final class AddressItemRenderer_Factory implements Factory<AddressItemRenderer> {
  @Override
  public AddressItemRenderer get() {
    return newInstance();
  }

  public static AddressItemRenderer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddressItemRenderer newInstance() {
    return new AddressItemRenderer();
  }

  private static final class InstanceHolder {
    private static final AddressItemRenderer_Factory INSTANCE = new AddressItemRenderer_Factory();
  }
}
