/*
 * Supplies SignUpViewModelFactory objects built from a provider of the class-to-provider map. get
 * fetches the map and passes it to newInstance, which calls the constructor directly; nothing is
 * cached, so each get returns a new factory. The static create keeps the map lazy, while
 * newInstance builds at once from a map already in hand.
 */
package com.zalrozo.locale.feature.auth.signup.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignUpViewModelFactory_Factory implements Factory<SignUpViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider;

  public SignUpViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    this.classToViewModelProvider = classToViewModelProvider;
  }

  @Override
  public SignUpViewModelFactory get() {
    return newInstance(classToViewModelProvider.get());
  }

  public static SignUpViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    return new SignUpViewModelFactory_Factory(classToViewModelProvider);
  }

  public static SignUpViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> classToViewModel) {
    return new SignUpViewModelFactory(classToViewModel);
  }
}
