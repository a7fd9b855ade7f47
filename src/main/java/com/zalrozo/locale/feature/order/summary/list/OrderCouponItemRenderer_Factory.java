/*
 * Supplies OrderCouponItemRenderer objects through one shared factory, where every get builds a
 * new renderer with the no-argument constructor.
 */
package com.zalrozo.locale.feature.order.summary.list;

import dagger.internal.Factory;

public final class OrderCouponItemRenderer_Factory implements Factory<OrderCouponItemRenderer> {
  @Override
  public OrderCouponItemRenderer get() {
    return newInstance();
  }

  public static OrderCouponItemRenderer_Factory create() {
    // The holder class delays making the shared factory until create is first called.
    return InstanceHolder.INSTANCE;
  }

  public static OrderCouponItemRenderer newInstance() {
    return new OrderCouponItemRenderer();
  }

  private static final class InstanceHolder {
    private static final OrderCouponItemRenderer_Factory INSTANCE = new OrderCouponItemRenderer_Factory();
  }
}
