/*
 * Fills the injectable fields of CouponDetailsProductsListFragment. injectMembers reads each of
 * its three providers once and assigns the results in a fixed order: the shared view model factory
 * through BaseFragment_MembersInjector, then the item renderer map, then the app view model
 * factory. The two static inject methods here only assign fields, so a component can call them
 * directly with values it built itself instead of going through providers.
 */
package com.zalrozo.locale.feature_coupon_details.products;

import androidx.lifecycle.ViewModelProvider;

import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer;
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

public final class CouponDetailsProductsListFragment_MembersInjector implements MembersInjector<CouponDetailsProductsListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Map values are providers rather than renderers, so the fragment gets a renderer for an item
   * type only when it calls get on that entry.
   */
  private final Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider;

  private final Provider<ViewModelProvider.Factory> appViewModelFactoryProvider;

  public CouponDetailsProductsListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.itemRenderersProvider = itemRenderersProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
  }

  public static MembersInjector<CouponDetailsProductsListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider) {
    return new CouponDetailsProductsListFragment_MembersInjector(viewModelFactoryProvider, itemRenderersProvider, appViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CouponDetailsProductsListFragment instance) {
    // The view model factory field is set through the base fragment's own injector; only the two
    // fields below are assigned by this class.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectItemRenderers(instance, itemRenderersProvider.get());
    injectAppViewModelFactory(instance, appViewModelFactoryProvider.get());
  }

  public static void injectItemRenderers(CouponDetailsProductsListFragment instance,
      Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>> itemRenderers) {
    // The map reference is stored as passed in, so the fragment holds the same map object the
    // caller supplied.
    instance.itemRenderers = itemRenderers;
  }

  public static void injectAppViewModelFactory(CouponDetailsProductsListFragment instance,
      ViewModelProvider.Factory appViewModelFactory) {
    instance.appViewModelFactory = appViewModelFactory;
  }
}
