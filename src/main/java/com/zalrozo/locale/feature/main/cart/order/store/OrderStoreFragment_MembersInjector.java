/*
 * Fills an OrderStoreFragment's injectable fields from two providers. A ViewModelProvider.Factory
 * is handed to the base-fragment injector. A map from RecyclerItem classes to renderer providers
 * is assigned straight to the fragment's itemRenderers field. The static injectItemRenderers can
 * also be called on its own, as the order-store component does.
 */
package com.zalrozo.locale.feature.main.cart.order.store;

import androidx.lifecycle.ViewModelProvider;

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
public final class OrderStoreFragment_MembersInjector implements MembersInjector<OrderStoreFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider;

  public OrderStoreFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.itemRenderersProvider = itemRenderersProvider;
  }

  public static MembersInjector<OrderStoreFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider) {
    return new OrderStoreFragment_MembersInjector(viewModelFactoryProvider, itemRenderersProvider);
  }

  @Override
  public void injectMembers(OrderStoreFragment instance) {
    // The base-class field is set first, then this class's own field. Both providers are queried
    // again on every injectMembers call, so whether instances are shared depends on how those
    // providers were built.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectItemRenderers(instance, itemRenderersProvider.get());
  }

  public static void injectItemRenderers(OrderStoreFragment instance,
      Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>> itemRenderers) {
    // Stores the map reference as given, with no copy and no null check.
    instance.itemRenderers = itemRenderers;
  }
}
