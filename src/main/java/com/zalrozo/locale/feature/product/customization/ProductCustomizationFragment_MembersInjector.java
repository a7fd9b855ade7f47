/*
 * Dagger members injector that fills the fragment's injected fields. It holds one provider per
 * dependency, and injectMembers takes a value from each provider and assigns it in a fixed order.
 * The inherited view-model factory is set first, then the item renderers, the preferences helper
 * and the app view-model factory. Each static inject method writes a single field directly and can
 * be called without an injector instance.
 */
package com.zalrozo.locale.feature.product.customization;

import androidx.lifecycle.ViewModelProvider;

import com.zalrozo.locale.core.cache.PreferencesHelper;
import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer;
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

public final class ProductCustomizationFragment_MembersInjector implements MembersInjector<ProductCustomizationFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Maps each RecyclerItem subclass to a provider of its renderer, so a renderer is obtained only
   * when a caller asks the map's provider for one.
   */
  private final Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * A second ViewModelProvider.Factory, separate from viewModelFactoryProvider; the two end up in
   * different fields of the fragment.
   */
  private final Provider<ViewModelProvider.Factory> appViewModelFactoryProvider;

  public ProductCustomizationFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.itemRenderersProvider = itemRenderersProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
  }

  /**
   * Static entry point with the same effect as the constructor, returning the instance typed as
   * the MembersInjector interface.
   */
  public static MembersInjector<ProductCustomizationFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider) {
    return new ProductCustomizationFragment_MembersInjector(viewModelFactoryProvider, itemRenderersProvider, preferencesHelperProvider, appViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProductCustomizationFragment instance) {
    // The field inherited from the base fragment is set through the base fragment's own injector,
    // before the fields this class declares.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectItemRenderers(instance, itemRenderersProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectAppViewModelFactory(instance, appViewModelFactoryProvider.get());
  }

  /**
   * Plain field assignment with no null check; the fragment keeps a reference to this map object,
   * not a copy of it.
   */
  public static void injectItemRenderers(ProductCustomizationFragment instance,
      Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>> itemRenderers) {
    instance.itemRenderers = itemRenderers;
  }

  public static void injectPreferencesHelper(ProductCustomizationFragment instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectAppViewModelFactory(ProductCustomizationFragment instance,
      ViewModelProvider.Factory appViewModelFactory) {
    instance.appViewModelFactory = appViewModelFactory;
  }
}
