/*
 * Hands out one shared, stateless factory whose get builds a new StoreBrandItemRenderer on every
 * call.
 */
package com.zalrozo.locale.feature.stores.details.list;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreBrandItemRenderer_Factory implements Factory<StoreBrandItemRenderer> {
  @Override
  public StoreBrandItemRenderer get() {
    return newInstance();
  }

  public static StoreBrandItemRenderer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StoreBrandItemRenderer newInstance() {
    return new StoreBrandItemRenderer();
  }

  // Holder class delays creating the shared factory until create is first called; JVM class
  // initialization runs it once.
  private static final class InstanceHolder {
    private static final StoreBrandItemRenderer_Factory INSTANCE = new StoreBrandItemRenderer_Factory();
  }
}
