/*
 * Supplies CompleteSignUpViewModelFactory instances from a provider of the
 * class-to-view-model-provider map, fetching the map again on every get().
 */
package com.zalrozo.locale.feature.auth.complete_signup.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class CompleteSignUpViewModelFactory_Factory implements Factory<CompleteSignUpViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider;

  public CompleteSignUpViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    this.classToViewModelProvider = classToViewModelProvider;
  }

  @Override
  public CompleteSignUpViewModelFactory get() {
    return newInstance(classToViewModelProvider.get());
  }

  public static CompleteSignUpViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    return new CompleteSignUpViewModelFactory_Factory(classToViewModelProvider);
  }

  /**
   * Builds the factory from an already built map, for callers that hold the map rather than a
   * provider; get() delegates here.
   */
  public static CompleteSignUpViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> classToViewModel) {
    return new CompleteSignUpViewModelFactory(classToViewModel);
  }
}
