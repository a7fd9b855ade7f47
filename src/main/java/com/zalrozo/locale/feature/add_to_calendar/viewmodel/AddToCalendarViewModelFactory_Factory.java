/*
 * Supplies AddToCalendarViewModelFactory instances for injection, taking the class-to-provider map
 * from an upstream provider. get reads that map afresh on every call and builds a new factory
 * around it. newInstance lets code that already holds a map build a factory directly.
 */
package com.zalrozo.locale.feature.add_to_calendar.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddToCalendarViewModelFactory_Factory implements Factory<AddToCalendarViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider;

  public AddToCalendarViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    this.classToViewModelProvider = classToViewModelProvider;
  }

  @Override
  public AddToCalendarViewModelFactory get() {
    // Nothing is cached here: each get calls the map provider again, so two gets return two
    // distinct factories.
    return newInstance(classToViewModelProvider.get());
  }

  public static AddToCalendarViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    return new AddToCalendarViewModelFactory_Factory(classToViewModelProvider);
  }

  public static AddToCalendarViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> classToViewModel) {
    return new AddToCalendarViewModelFactory(classToViewModel);
  }
}
