/*
 * Supplies SelectedCouponItemRenderer, which takes no dependencies. create returns one shared
 * factory, and each get on that factory builds a fresh renderer.
 */
package com.zalrozo.locale.feature.coupon_details.products.confirmation.list;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectedCouponItemRenderer_Factory implements Factory<SelectedCouponItemRenderer> {
  @Override
  public SelectedCouponItemRenderer get() {
    return newInstance();
  }

  public static SelectedCouponItemRenderer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectedCouponItemRenderer newInstance() {
    return new SelectedCouponItemRenderer();
  }

  // The JVM initializes this holder class on the first create call, so the shared factory is made
  // lazily and exactly once.
  private static final class InstanceHolder {
    private static final SelectedCouponItemRenderer_Factory INSTANCE = new SelectedCouponItemRenderer_Factory();
  }
}
