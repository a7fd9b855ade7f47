/*
 * Supplies CircleItemRenderer objects, which need no dependencies: create hands out one shared
 * factory and every get builds a fresh renderer.
 */
package com.zalrozo.locale.feature.main.banners.list;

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
   * The holder is initialized on first access to INSTANCE, so the shared factory is created
   * lazily, once.
   */
  private static final class InstanceHolder {
    private static final CircleItemRenderer_Factory INSTANCE = new CircleItemRenderer_Factory();
  }
}
