/*
 * Builds CreditCardsViewModelFactory instances for dependency injection. get() reads the
 * class-to-provider map from its Provider on every call and passes it to newInstance. create()
 * wraps a map provider, while newInstance builds straight from a map that has already been read.
 * Nothing is cached, so each get() returns a new factory.
 */
package com.zalrozo.locale.feature.main.menu.credit_cards.screen.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditCardsViewModelFactory_Factory implements Factory<CreditCardsViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider;

  public CreditCardsViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    this.classToViewModelProvider = classToViewModelProvider;
  }

  @Override
  public CreditCardsViewModelFactory get() {
    return newInstance(classToViewModelProvider.get());
  }

  public static CreditCardsViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
    return new CreditCardsViewModelFactory_Factory(classToViewModelProvider);
  }

  public static CreditCardsViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> classToViewModel) {
    return new CreditCardsViewModelFactory(classToViewModel);
  }
}
