/*
 * Supplies ChoiceItemRenderer objects for Dagger; every get() or newInstance() call builds a new
 * renderer with no arguments.
 */
package com.zalrozo.locale.feature.product.nutrition.list;

import dagger.internal.Factory;

public final class ChoiceItemRenderer_Factory implements Factory<ChoiceItemRenderer> {
  @Override
  public ChoiceItemRenderer get() {
    return newInstance();
  }

  public static ChoiceItemRenderer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChoiceItemRenderer newInstance() {
    return new ChoiceItemRenderer();
  }

  /**
   * Java initializes this holder on first use of INSTANCE, so create() shares one lazily made
   * factory.
   */
  private static final class InstanceHolder {
    private static final ChoiceItemRenderer_Factory INSTANCE = new ChoiceItemRenderer_Factory();
  }
}
