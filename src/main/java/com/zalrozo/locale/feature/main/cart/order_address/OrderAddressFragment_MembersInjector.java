/*
 * Fills the injectable fields of an OrderAddressFragment for Dagger. The constructor or create
 * stores three Providers, and injectMembers takes one value from each and writes it into the
 * fragment. The first factory goes through BaseFragment_MembersInjector's helper for the inherited
 * field. The renderer map and the second factory are set by the two static helpers here, which
 * assign the fragment's fields directly and so need those fields to be visible from this package.
 */
package com.zalrozo.locale.feature.main.cart.order_address;

import androidx.lifecycle.ViewModelProvider;

import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer;
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

public final class OrderAddressFragment_MembersInjector implements MembersInjector<OrderAddressFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Keys are RecyclerItem subclasses and values are Providers, so a renderer is obtained only when
   * a caller invokes get on a map entry.
   */
  private final Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider;

  private final Provider<ViewModelProvider.Factory> appViewModelFactoryProvider;

  public OrderAddressFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.itemRenderersProvider = itemRenderersProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
  }

  public static MembersInjector<OrderAddressFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider) {
    return new OrderAddressFragment_MembersInjector(viewModelFactoryProvider, itemRenderersProvider, appViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OrderAddressFragment instance) {
    // Each get is called once per injection, in this order: the base-class factory first, then the
    // renderer map, then the app-level factory.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectItemRenderers(instance, itemRenderersProvider.get());
    injectAppViewModelFactory(instance, appViewModelFactoryProvider.get());
  }

  public static void injectItemRenderers(OrderAddressFragment instance,
      Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>> itemRenderers) {
    instance.itemRenderers = itemRenderers;
  }

  public static void injectAppViewModelFactory(OrderAddressFragment instance,
      ViewModelProvider.Factory appViewModelFactory) {
    instance.appViewModelFactory = appViewModelFactory;
  }
}
