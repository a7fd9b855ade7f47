/*
 * Supplies SectionTitleItemRenderer, which takes no dependencies, so the factory has no state and
 * create() returns one shared factory.
 */
package com.zalrozo.locale.feature.product.customization.list;

import dagger.internal.Factory;

public final class SectionTitleItemRenderer_Factory implements Factory<SectionTitleItemRenderer> {
  @Override
  public SectionTitleItemRenderer get() {
    return newInstance();
  }

  public static SectionTitleItemRenderer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SectionTitleItemRenderer newInstance() {
    return new SectionTitleItemRenderer();
  }

  /**
   * INSTANCE is made when create() first touches this holder class; JVM class initialization makes
   * that happen once, even across threads.
   */
  private static final class InstanceHolder {
    private static final SectionTitleItemRenderer_Factory INSTANCE = new SectionTitleItemRenderer_Factory();
  }
}
