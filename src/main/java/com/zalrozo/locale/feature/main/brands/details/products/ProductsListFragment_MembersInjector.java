/*
 * Fills three dependencies into an existing ProductsListFragment for Dagger: a qualified list of
 * ProductItem, a map from each RecyclerItem subclass to a provider of its ItemRenderer, and a
 * ViewModelProvider.Factory. injectMembers resolves each provider once and assigns the value
 * straight into the fragment's field, in the order list, renderers, view-model factory. The static
 * inject methods write the fields directly, so those fields must stay visible from this package.
 */
package com.zalrozo.locale.feature.main.brands.details.products;

import androidx.lifecycle.ViewModelProvider;

import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer;
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem;
import com.zalrozo.locale.feature.main.brands.details.products.di.ProductItemsQualifier;
import com.zalrozo.locale.feature.main.brands.details.products.list.ProductItem;

import dagger.MembersInjector;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Provider;

public final class ProductsListFragment_MembersInjector implements MembersInjector<ProductsListFragment> {
  private final Provider<ArrayList<ProductItem>> productItemsProvider;

  private final Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider;

  private final Provider<ViewModelProvider.Factory> appViewModelFactoryProvider;

  public ProductsListFragment_MembersInjector(
      Provider<ArrayList<ProductItem>> productItemsProvider,
      Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider) {
    this.productItemsProvider = productItemsProvider;
    this.itemRenderersProvider = itemRenderersProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
  }

  public static MembersInjector<ProductsListFragment> create(
      Provider<ArrayList<ProductItem>> productItemsProvider,
      Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider) {
    return new ProductsListFragment_MembersInjector(productItemsProvider, itemRenderersProvider, appViewModelFactoryProvider);
  }

  /**
   * Each call fetches new values from the providers, so injecting the same fragment twice
   * overwrites all three fields with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(ProductsListFragment instance) {
    injectProductItems(instance, productItemsProvider.get());
    injectItemRenderers(instance, itemRenderersProvider.get());
    injectAppViewModelFactory(instance, appViewModelFactoryProvider.get());
  }

  /**
   * The qualifier picks which ArrayList<ProductItem> binding supplies this member. The list
   * assigned here is the one bound under that exact qualifier value, not any other list of the
   * same type.
   */
  @ProductItemsQualifier("product-items-id")
  public static void injectProductItems(ProductsListFragment instance,
      ArrayList<ProductItem> productItems) {
    instance.productItems = productItems;
  }

  /**
   * The map is stored as given. Renderers are obtained later through the map's Provider values,
   * not during injection.
   */
  public static void injectItemRenderers(ProductsListFragment instance,
      Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>> itemRenderers) {
    instance.itemRenderers = itemRenderers;
  }

  public static void injectAppViewModelFactory(ProductsListFragment instance,
      ViewModelProvider.Factory appViewModelFactory) {
    instance.appViewModelFactory = appViewModelFactory;
  }
}
