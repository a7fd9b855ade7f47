/*
 * Dagger factory for CircleItemRenderer, which takes no dependencies. create always returns one
 * shared factory, while get builds a new renderer each time.
 */
package com.zalrozo.locale.feature.main.home.list;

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

  /**
   * The holder class delays creating the shared factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final CircleItemRenderer_Factory INSTANCE = new CircleItemRenderer_Factory();
  }
}
