/*
 * Builds a ViewModelFactoryProvider for the Dagger graph. get() reads the class-to-provider map
 * from the injected Provider and passes it to newInstance, which calls the constructor. The static
 * create() and newInstance() let a component either keep this factory as a Provider or build the
 * object from a map it already has.
 */
package com.zalrozo.locale.core.ui.base.viewModelBinder;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ViewModelFactoryProvider_Factory implements Factory<ViewModelFactoryProvider> {
  // Resolved on every get() rather than stored, so each provider built may receive a different map
  // unless the upstream Provider is scoped.
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider;

  public ViewModelFactoryProvider_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    this.classToViewModelProvider = classToViewModelProvider;
  }

  @Override
  public ViewModelFactoryProvider get() {
    return newInstance(classToViewModelProvider.get());
  }

  public static ViewModelFactoryProvider_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    return new ViewModelFactoryProvider_Factory(classToViewModelProvider);
  }

  public static ViewModelFactoryProvider newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> classToViewModel) {
    return new ViewModelFactoryProvider(classToViewModel);
  }
}
