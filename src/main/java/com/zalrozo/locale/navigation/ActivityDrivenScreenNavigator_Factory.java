/*
 * Stateless Dagger factory for ActivityDrivenScreenNavigator. create returns one shared factory
 * held by InstanceHolder, which is created the first time that holder class is used. Both get and
 * newInstance build a new navigator on every call.
 */
package com.zalrozo.locale.navigation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ActivityDrivenScreenNavigator_Factory implements Factory<ActivityDrivenScreenNavigator> {
  @Override
  public ActivityDrivenScreenNavigator get() {
    return newInstance();
  }

  public static ActivityDrivenScreenNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityDrivenScreenNavigator newInstance() {
    return new ActivityDrivenScreenNavigator();
  }

  private static final class InstanceHolder {
    private static final ActivityDrivenScreenNavigator_Factory INSTANCE = new ActivityDrivenScreenNavigator_Factory();
  }
}
