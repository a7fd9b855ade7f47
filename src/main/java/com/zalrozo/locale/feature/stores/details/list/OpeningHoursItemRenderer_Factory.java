/*
 * Hands out one shared, stateless factory whose get builds a new OpeningHoursItemRenderer on every
 * call.
 */
package com.zalrozo.locale.feature.stores.details.list;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OpeningHoursItemRenderer_Factory implements Factory<OpeningHoursItemRenderer> {
  @Override
  public OpeningHoursItemRenderer get() {
    return newInstance();
  }

  public static OpeningHoursItemRenderer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OpeningHoursItemRenderer newInstance() {
    return new OpeningHoursItemRenderer();
  }

  // Holder class delays creating the shared factory until create is first called; JVM class
  // initialization runs it once.
  private static final class InstanceHolder {
    private static final OpeningHoursItemRenderer_Factory INSTANCE = new OpeningHoursItemRenderer_Factory();
  }
}
