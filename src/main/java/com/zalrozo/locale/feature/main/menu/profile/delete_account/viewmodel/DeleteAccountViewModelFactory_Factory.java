/*
 * Dagger factory that builds a DeleteAccountViewModelFactory from a provider of the
 * class-to-view-model-provider map.
 */
package com.zalrozo.locale.feature.main.menu.profile.delete_account.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class DeleteAccountViewModelFactory_Factory implements Factory<DeleteAccountViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider;

  public DeleteAccountViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    this.classToViewModelProvider = classToViewModelProvider;
  }

  @Override
  public DeleteAccountViewModelFactory get() {
    // Nothing is memoized here: each get asks the map provider again and returns a new
    // DeleteAccountViewModelFactory.
    return newInstance(classToViewModelProvider.get());
  }

  public static DeleteAccountViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    return new DeleteAccountViewModelFactory_Factory(classToViewModelProvider);
  }

  /**
   * Static path for callers that already hold the map; get funnels through it, so both ways
   * construct the factory identically.
   */
  public static DeleteAccountViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> classToViewModel) {
    return new DeleteAccountViewModelFactory(classToViewModel);
  }
}
