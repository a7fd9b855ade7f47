/*
 * Fills the injectable fields of a StoresFragment from four providers. injectMembers() resolves
 * each provider once per call and sets the results in a fixed order. The view-model factory goes
 * through the base-fragment injector, followed by the item renderer map, the preferences helper
 * and the app-level view-model factory. Each of the last three is assigned directly by a static
 * helper, and those helpers can also be called on their own to set a single field.
 */
package com.zalrozo.locale.feature.stores;

import androidx.lifecycle.ViewModelProvider;

import com.zalrozo.locale.core.cache.PreferencesHelper;
import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer;
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

public final class StoresFragment_MembersInjector implements MembersInjector<StoresFragment> {
  /**
   * This value is passed to the base-fragment injector rather than being assigned by this class.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Maps each RecyclerItem subclass to a provider of its ItemRenderer, and the whole map is handed
   * to the fragment as is.
   */
  private final Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * It has the same type as viewModelFactoryProvider but is kept separate and written to a
   * different field, appViewModelFactory.
   */
  private final Provider<ViewModelProvider.Factory> appViewModelFactoryProvider;

  public StoresFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.itemRenderersProvider = itemRenderersProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
  }

  public static MembersInjector<StoresFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider) {
    return new StoresFragment_MembersInjector(viewModelFactoryProvider, itemRenderersProvider, preferencesHelperProvider, appViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StoresFragment instance) {
    // The base-class member is set first, followed by this class's own fields.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectItemRenderers(instance, itemRenderersProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectAppViewModelFactory(instance, appViewModelFactoryProvider.get());
  }

  public static void injectItemRenderers(StoresFragment instance,
      Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>> itemRenderers) {
    instance.itemRenderers = itemRenderers;
  }

  public static void injectPreferencesHelper(StoresFragment instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectAppViewModelFactory(StoresFragment instance,
      ViewModelProvider.Factory appViewModelFactory) {
    instance.appViewModelFactory = appViewModelFactory;
  }
}
