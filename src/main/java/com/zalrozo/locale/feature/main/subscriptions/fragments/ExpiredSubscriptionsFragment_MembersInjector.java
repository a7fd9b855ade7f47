/*
 * Sets the injected fields of an ExpiredSubscriptionsFragment once it exists, as a Dagger
 * MembersInjector. The constructor only stores three providers, and nothing is fetched until
 * injectMembers is called. Each provider's get is then called once: the plain view model factory
 * goes to BaseFragment_MembersInjector, and the app-level factory and renderer map go through the
 * static helpers below. Those helpers also accept ready values directly.
 */
package com.zalrozo.locale.feature.main.subscriptions.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer;
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

public final class ExpiredSubscriptionsFragment_MembersInjector implements MembersInjector<ExpiredSubscriptionsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Separate provider for the factory assigned to appViewModelFactory, distinct from the base
   * fragment's factory above.
   */
  private final Provider<ViewModelProvider.Factory> appViewModelFactoryProvider;

  /**
   * Renderer providers keyed by RecyclerItem subtype. A renderer is made only when its provider is
   * called, not when the map is injected.
   */
  private final Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider;

  public ExpiredSubscriptionsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider,
      Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
    this.itemRenderersProvider = itemRenderersProvider;
  }

  public static MembersInjector<ExpiredSubscriptionsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider,
      Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider) {
    return new ExpiredSubscriptionsFragment_MembersInjector(viewModelFactoryProvider, appViewModelFactoryProvider, itemRenderersProvider);
  }

  @Override
  public void injectMembers(ExpiredSubscriptionsFragment instance) {
    // Calling injectMembers again fetches fresh values from every provider and overwrites all
    // three fields.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppViewModelFactory(instance, appViewModelFactoryProvider.get());
    injectItemRenderers(instance, itemRenderersProvider.get());
  }

  public static void injectAppViewModelFactory(ExpiredSubscriptionsFragment instance,
      ViewModelProvider.Factory appViewModelFactory) {
    instance.appViewModelFactory = appViewModelFactory;
  }

  public static void injectItemRenderers(ExpiredSubscriptionsFragment instance,
      Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>> itemRenderers) {
    // Stores the map reference as given, so the field must not be private, and a null map is kept
    // as null.
    instance.itemRenderers = itemRenderers;
  }
}
