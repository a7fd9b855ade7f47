/*
 * Fills the injected fields of a MailFragment. One ViewModelProvider.Factory is set through the
 * base fragment's injector. The others are a map from RecyclerItem classes to providers of their
 * ItemRenderer, a PreferencesHelper, and a second ViewModelProvider.Factory stored as
 * appViewModelFactory. injectMembers reads every provider once per call and writes the values
 * straight into the fragment's fields, so those fields must be reachable from this package. The
 * static inject methods let a single field be set on its own.
 */
package com.zalrozo.locale.feature.main.mail;

import androidx.lifecycle.ViewModelProvider;

import com.zalrozo.locale.core.cache.PreferencesHelper;
import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer;
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MailFragment_MembersInjector implements MembersInjector<MailFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  // Same type as viewModelFactoryProvider, so the two are told apart only by their position in the
  // constructor and create. Passing them swapped still compiles but gives the fragment the wrong
  // factory in each field.
  private final Provider<ViewModelProvider.Factory> appViewModelFactoryProvider;

  public MailFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.itemRenderersProvider = itemRenderersProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
  }

  public static MembersInjector<MailFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider) {
    return new MailFragment_MembersInjector(viewModelFactoryProvider, itemRenderersProvider, preferencesHelperProvider, appViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MailFragment instance) {
    // The base-class field is set first through BaseFragment_MembersInjector; the three
    // MailFragment fields follow.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectItemRenderers(instance, itemRenderersProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectAppViewModelFactory(instance, appViewModelFactoryProvider.get());
  }

  public static void injectItemRenderers(MailFragment instance,
      Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>> itemRenderers) {
    // Only the map is stored here; each renderer is created later, when one of the map's Provider
    // values is asked for it.
    instance.itemRenderers = itemRenderers;
  }

  public static void injectPreferencesHelper(MailFragment instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectAppViewModelFactory(MailFragment instance,
      ViewModelProvider.Factory appViewModelFactory) {
    instance.appViewModelFactory = appViewModelFactory;
  }
}
