/*
 * Dagger members injector for ContactFragment. It holds three providers and, on each injectMembers
 * call, pulls one value from each of them. It assigns the base fragment's view-model factory, the
 * preferences helper and a second ViewModelProvider.Factory stored as appViewModelFactory. The
 * static inject methods let a component set these fields directly without building an injector
 * instance.
 */
package com.zalrozo.locale.feature.contact;

import androidx.lifecycle.ViewModelProvider;

import com.zalrozo.locale.core.cache.PreferencesHelper;
import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ContactFragment_MembersInjector implements MembersInjector<ContactFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  // This has the same type as viewModelFactoryProvider and is told apart only by its constructor
  // position. Swapping the first and third arguments would silently swap the two factories.
  private final Provider<ViewModelProvider.Factory> appViewModelFactoryProvider;

  public ContactFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
  }

  public static MembersInjector<ContactFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider) {
    return new ContactFragment_MembersInjector(viewModelFactoryProvider, preferencesHelperProvider, appViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ContactFragment instance) {
    // Every provider's get() runs on each injection, so the values are whatever the providers
    // yield at that time. The base-class field is set before the subclass fields.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectAppViewModelFactory(instance, appViewModelFactoryProvider.get());
  }

  public static void injectPreferencesHelper(ContactFragment instance,
      PreferencesHelper preferencesHelper) {
    // Assigns the field directly with no null check, so a null from the provider is stored as is.
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectAppViewModelFactory(ContactFragment instance,
      ViewModelProvider.Factory appViewModelFactory) {
    instance.appViewModelFactory = appViewModelFactory;
  }
}
