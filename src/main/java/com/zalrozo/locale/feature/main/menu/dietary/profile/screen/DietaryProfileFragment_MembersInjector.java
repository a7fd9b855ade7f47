/*
 * Fills the two ViewModelProvider.Factory fields of a DietaryProfileFragment from two providers
 * kept since construction. injectMembers reads each provider once per call. It sets the inherited
 * factory through BaseFragment_MembersInjector first, then sets the fragment's own
 * appViewModelFactory field, so both are in place once the call returns.
 */
package com.zalrozo.locale.feature.main.menu.dietary.profile.screen;

import androidx.lifecycle.ViewModelProvider;

import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DietaryProfileFragment_MembersInjector implements MembersInjector<DietaryProfileFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ViewModelProvider.Factory> appViewModelFactoryProvider;

  public DietaryProfileFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
  }

  public static MembersInjector<DietaryProfileFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider) {
    return new DietaryProfileFragment_MembersInjector(viewModelFactoryProvider, appViewModelFactoryProvider);
  }

  // Each call asks both providers again, so whether repeated injections share factory objects
  // depends only on what the providers return.
  @Override
  public void injectMembers(DietaryProfileFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppViewModelFactory(instance, appViewModelFactoryProvider.get());
  }

  // Writes the field directly, which needs appViewModelFactory to be visible within this package.
  public static void injectAppViewModelFactory(DietaryProfileFragment instance,
      ViewModelProvider.Factory appViewModelFactory) {
    instance.appViewModelFactory = appViewModelFactory;
  }
}
