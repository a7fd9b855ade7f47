/*
 * Fills the two ViewModelProvider.Factory fields of an AddToCalendarFragment. The field declared
 * on its base fragment is set through BaseFragment_MembersInjector, and the fragment's own
 * appViewModelFactory is set here. Both factories are fetched from their Providers on each
 * injectMembers call, so the scoping of those Providers decides whether fragments share instances.
 */
package com.zalrozo.locale.feature.add_to_calendar;

import androidx.lifecycle.ViewModelProvider;

import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AddToCalendarFragment_MembersInjector implements MembersInjector<AddToCalendarFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ViewModelProvider.Factory> appViewModelFactoryProvider;

  public AddToCalendarFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
  }

  public static MembersInjector<AddToCalendarFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider) {
    return new AddToCalendarFragment_MembersInjector(viewModelFactoryProvider, appViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddToCalendarFragment instance) {
    // The base-class field is set first, then the subclass field. The two come from distinct
    // Providers, so the fragment can hold two different factories.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppViewModelFactory(instance, appViewModelFactoryProvider.get());
  }

  public static void injectAppViewModelFactory(AddToCalendarFragment instance,
      ViewModelProvider.Factory appViewModelFactory) {
    // Writes the field directly, so appViewModelFactory must be non-private and reachable from
    // this package.
    instance.appViewModelFactory = appViewModelFactory;
  }
}
