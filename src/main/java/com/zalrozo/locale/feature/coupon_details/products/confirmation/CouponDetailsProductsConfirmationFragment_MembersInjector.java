/*
 * Fills three dependency fields of CouponDetailsProductsConfirmationFragment from providers held
 * since construction: the base class's view model factory, a map of item renderers keyed by item
 * class, and the fragment's own app view model factory. injectMembers calls each provider's get at
 * injection time, in that order, so every injection receives whatever the providers return at that
 * moment. The static inject methods write the fields directly, so those fields must be visible
 * from this package.
 */
package com.zalrozo.locale.feature.coupon_details.products.confirmation;

import androidx.lifecycle.ViewModelProvider;

import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer;
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class CouponDetailsProductsConfirmationFragment_MembersInjector implements MembersInjector<CouponDetailsProductsConfirmationFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider;

  private final Provider<ViewModelProvider.Factory> appViewModelFactoryProvider;

  public CouponDetailsProductsConfirmationFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.itemRenderersProvider = itemRenderersProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
  }

  // Equivalent to the constructor; the returned injector keeps the three providers for every later
  // injection.
  public static MembersInjector<CouponDetailsProductsConfirmationFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider) {
    return new CouponDetailsProductsConfirmationFragment_MembersInjector(viewModelFactoryProvider, itemRenderersProvider, appViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CouponDetailsProductsConfirmationFragment instance) {
    // Each get runs here once per injection, so a provider that creates new objects yields a fresh
    // value for each fragment.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectItemRenderers(instance, itemRenderersProvider.get());
    injectAppViewModelFactory(instance, appViewModelFactoryProvider.get());
  }

  public static void injectItemRenderers(CouponDetailsProductsConfirmationFragment instance,
      Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>> itemRenderers) {
    // Assigns the map reference as given, with no null check.
    instance.itemRenderers = itemRenderers;
  }

  public static void injectAppViewModelFactory(
      CouponDetailsProductsConfirmationFragment instance,
      ViewModelProvider.Factory appViewModelFactory) {
    instance.appViewModelFactory = appViewModelFactory;
  }
}
