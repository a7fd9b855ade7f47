/*
 * Supplies MergeDuplicatedAccountsViewModelFactory to Dagger and hands it a map that links each
 * ViewModel class to a Provider for that class. The map comes from an outer Provider, which is
 * read once per get() call, and create and newInstance allow building either object without get().
 */
package com.zalrozo.locale.feature.auth.merge.duplicated.accounts.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class MergeDuplicatedAccountsViewModelFactory_Factory implements Factory<MergeDuplicatedAccountsViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider;

  public MergeDuplicatedAccountsViewModelFactory_Factory(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    this.classToViewModelProvider = classToViewModelProvider;
  }

  @Override
  public MergeDuplicatedAccountsViewModelFactory get() {
    // A new view model factory is built on every get(); nothing is cached in this class.
    return newInstance(classToViewModelProvider.get());
  }

  public static MergeDuplicatedAccountsViewModelFactory_Factory create(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    return new MergeDuplicatedAccountsViewModelFactory_Factory(classToViewModelProvider);
  }

  /**
   * The map goes straight to the constructor unchanged, so a class that is absent from the map
   * stays absent.
   */
  public static MergeDuplicatedAccountsViewModelFactory newInstance(Map<Class<? extends ViewModel>, Provider<ViewModel>> classToViewModelProvider) {
    return new MergeDuplicatedAccountsViewModelFactory(classToViewModelProvider);
  }
}
