/*
 * Fills HomeFragment's dependency fields from four Providers that are fixed at construction. Each
 * injectMembers call takes one value from every Provider and writes it. The base fragment's
 * view-model factory goes first, through BaseFragment_MembersInjector. The renderer map, the
 * app-level factory and the preferences helper follow, through the static setters here. Those
 * setters also let other code write a single field without building an injector.
 */
package com.zalrozo.locale.feature.main.home;

import androidx.lifecycle.ViewModelProvider;

import com.zalrozo.locale.core.cache.PreferencesHelper;
import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer;
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Keys are RecyclerItem subclasses. Each value is itself a Provider, so the map hands out
   * Providers and a renderer for an item class is obtained by calling get on that entry.
   */
  private final Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider;

  /**
   * Has the same type as viewModelFactoryProvider but is a separate Provider. It fills
   * HomeFragment's own appViewModelFactory field, while the other fills the base fragment's field.
   */
  private final Provider<ViewModelProvider.Factory> appViewModelFactoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public HomeFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.itemRenderersProvider = itemRenderersProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    // Equivalent to the constructor. It keeps the Providers without calling get, so no dependency
    // is resolved until injectMembers runs.
    return new HomeFragment_MembersInjector(viewModelFactoryProvider, itemRenderersProvider, appViewModelFactoryProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Every call runs get again on each Provider. Whether a second injection receives the same
    // objects or new ones depends on how each Provider was bound.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectItemRenderers(instance, itemRenderersProvider.get());
    injectAppViewModelFactory(instance, appViewModelFactoryProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  public static void injectItemRenderers(HomeFragment instance,
      Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>> itemRenderers) {
    // Writes the field directly, so HomeFragment must keep it reachable from this package. Making
    // it private breaks this setter.
    instance.itemRenderers = itemRenderers;
  }

  public static void injectAppViewModelFactory(HomeFragment instance,
      ViewModelProvider.Factory appViewModelFactory) {
    instance.appViewModelFactory = appViewModelFactory;
  }

  public static void injectPreferencesHelper(HomeFragment instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
