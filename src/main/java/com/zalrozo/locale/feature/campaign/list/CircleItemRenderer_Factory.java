/*
 * Supplies CircleItemRenderer instances: create returns one lazily built shared factory held by
 * the holder class, while get and newInstance construct a new renderer on every call.
 */
package com.zalrozo.locale.feature.campaign.list;

import dagger.internal.Factory;

public final class CircleItemRenderer_Factory implements Factory<CircleItemRenderer> {
  @Override
  public CircleItemRenderer get() {
    return newInstance();
  }

  public static CircleItemRenderer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CircleItemRenderer newInstance() {
    return new CircleItemRenderer();
  }

  private static final class InstanceHolder {
    private static final CircleItemRenderer_Factory INSTANCE = new CircleItemRenderer_Factory();
  }
}
