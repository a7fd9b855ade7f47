/*
 * Supplies MealItemRenderer instances through one shared factory object held in a holder class.
 * create always returns that object, and each get builds a new renderer.
 */
package com.zalrozo.locale.feature.main.subscription_confirmation.list;

import dagger.internal.Factory;

public final class MealItemRenderer_Factory implements Factory<MealItemRenderer> {
  @Override
  public MealItemRenderer get() {
    return newInstance();
  }

  public static MealItemRenderer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MealItemRenderer newInstance() {
    return new MealItemRenderer();
  }

  private static final class InstanceHolder {
    private static final MealItemRenderer_Factory INSTANCE = new MealItemRenderer_Factory();
  }
}
