/*
 * Supplies MailViewModelFactory instances built from a map that links ViewModel classes to their
 * providers. get pulls the current map from the held provider and passes it to newInstance. create
 * wraps a map provider for graph wiring, while newInstance builds a factory directly from an
 * existing map.
 */
package com.zalrozo.locale.feature.main.mail.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class MailViewModelFactory_Factory implements Factory<MailViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider;

  public MailViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    this.classToViewModelProvider = classToViewModelProvider;
  }

  @Override
  public MailViewModelFactory get() {
    // The map is requested on every get, so each factory receives whatever map the provider
    // returns at that moment.
    return newInstance(classToViewModelProvider.get());
  }

  public static MailViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    return new MailViewModelFactory_Factory(classToViewModelProvider);
  }

  public static MailViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> classToViewModel) {
    return new MailViewModelFactory(classToViewModel);
  }
}
