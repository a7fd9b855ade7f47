/*
 * Fills the injectable fields of an existing NutritionFragment. It first sets the view model
 * factory the fragment inherits, through BaseFragment_MembersInjector. It then sets the fragment's
 * own map of item renderers keyed by RecyclerItem class and a second ViewModelProvider.Factory.
 * Each field is written directly, so these fields must stay non-private and visible to this
 * package. The static inject methods let other code set one field at a time.
 */
package com.zalrozo.locale.feature.product.nutrition;

import androidx.lifecycle.ViewModelProvider;

import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer;
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

public final class NutritionFragment_MembersInjector implements MembersInjector<NutritionFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider;

  /**
   * Has the same type as viewModelFactoryProvider but is a separate provider; mixing the two up
   * compiles yet sets the wrong factory.
   */
  private final Provider<ViewModelProvider.Factory> appViewModelFactoryProvider;

  public NutritionFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.itemRenderersProvider = itemRenderersProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
  }

  public static MembersInjector<NutritionFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider) {
    return new NutritionFragment_MembersInjector(viewModelFactoryProvider, itemRenderersProvider, appViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NutritionFragment instance) {
    // The inherited field is set before the fragment's own fields. Every provider is asked anew on
    // each call, so injecting the same fragment again may give it new values.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectItemRenderers(instance, itemRenderersProvider.get());
    injectAppViewModelFactory(instance, appViewModelFactoryProvider.get());
  }

  public static void injectItemRenderers(NutritionFragment instance,
      Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>> itemRenderers) {
    instance.itemRenderers = itemRenderers;
  }

  public static void injectAppViewModelFactory(NutritionFragment instance,
      ViewModelProvider.Factory appViewModelFactory) {
    instance.appViewModelFactory = appViewModelFactory;
  }
}
