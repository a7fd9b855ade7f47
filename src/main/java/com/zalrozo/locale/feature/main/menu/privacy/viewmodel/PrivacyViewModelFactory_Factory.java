/*
 * Builds a PrivacyViewModelFactory for Dagger from a map of ViewModel classes to their providers.
 * The map provider is stored, and get() hands whatever map it returns at that moment to
 * newInstance.
 */
package com.zalrozo.locale.feature.main.menu.privacy.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class PrivacyViewModelFactory_Factory implements Factory<PrivacyViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider;

  public PrivacyViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    this.classToViewModelProvider = classToViewModelProvider;
  }

  @Override
  public PrivacyViewModelFactory get() {
    // The map is fetched here, not in the constructor, so creating this factory never calls the
    // map provider; each get() call fetches it again.
    return newInstance(classToViewModelProvider.get());
  }

  public static PrivacyViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    return new PrivacyViewModelFactory_Factory(classToViewModelProvider);
  }

  public static PrivacyViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> classToViewModel) {
    return new PrivacyViewModelFactory(classToViewModel);
  }
}
