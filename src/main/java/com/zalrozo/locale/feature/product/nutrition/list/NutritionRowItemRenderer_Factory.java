/*
 * Supplies NutritionRowItemRenderer objects for Dagger: get() delegates to newInstance(), which
 * builds a new renderer with no arguments on every call, so no renderer is shared.
 */
package com.zalrozo.locale.feature.product.nutrition.list;

import dagger.internal.Factory;

public final class NutritionRowItemRenderer_Factory
    implements Factory<NutritionRowItemRenderer> {
  @Override
  public NutritionRowItemRenderer get() {
    return newInstance();
  }

  public static NutritionRowItemRenderer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NutritionRowItemRenderer newInstance() {
    return new NutritionRowItemRenderer();
  }

  /**
   * Loaded on first access to INSTANCE, giving create() one shared factory.
   */
  private static final class InstanceHolder {
    private static final NutritionRowItemRenderer_Factory INSTANCE = new NutritionRowItemRenderer_Factory();
  }
}
