/*
 * Supplies OrderProductItemRenderer objects through one shared factory, where every get builds a
 * new renderer with the no-argument constructor.
 */
package com.zalrozo.locale.feature.order.summary.list;

import dagger.internal.Factory;

public final class OrderProductItemRenderer_Factory implements Factory<OrderProductItemRenderer> {
  @Override
  public OrderProductItemRenderer get() {
    return newInstance();
  }

  public static OrderProductItemRenderer_Factory create() {
    // The holder class delays making the shared factory until create is first called.
    return InstanceHolder.INSTANCE;
  }

  public static OrderProductItemRenderer newInstance() {
    return new OrderProductItemRenderer();
  }

  private static final class InstanceHolder {
    private static final OrderProductItemRenderer_Factory INSTANCE = new OrderProductItemRenderer_Factory();
  }
}
