/*
 * Fills an AffiliatesFragment's injected fields from three providers. injectMembers takes one
 * value from each and writes the view-model factory through the base fragment's injector, then the
 * item-renderer map and the app view-model factory through this class's static setters. Every
 * injectMembers call asks each provider again, so whether fragments share a value depends on how
 * the providers are bound.
 */
package com.zalrozo.locale.feature.lunch_club;

import androidx.lifecycle.ViewModelProvider;

import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer;
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

public final class AffiliatesFragment_MembersInjector implements MembersInjector<AffiliatesFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Keys are RecyclerItem subclasses, and each value is itself a provider, so a renderer is
   * obtained only when its get() is called.
   */
  private final Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider;

  private final Provider<ViewModelProvider.Factory> appViewModelFactoryProvider;

  public AffiliatesFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.itemRenderersProvider = itemRenderersProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
  }

  public static MembersInjector<AffiliatesFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider) {
    return new AffiliatesFragment_MembersInjector(viewModelFactoryProvider, itemRenderersProvider, appViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AffiliatesFragment instance) {
    // The inherited field goes through the base fragment's injector, and the two fields set for
    // this fragment follow.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectItemRenderers(instance, itemRenderersProvider.get());
    injectAppViewModelFactory(instance, appViewModelFactoryProvider.get());
  }

  public static void injectItemRenderers(AffiliatesFragment instance,
      Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>> itemRenderers) {
    // This is a plain field write, so itemRenderers must not be private in AffiliatesFragment; the
    // map is stored as passed, not copied.
    instance.itemRenderers = itemRenderers;
  }

  public static void injectAppViewModelFactory(AffiliatesFragment instance,
      ViewModelProvider.Factory appViewModelFactory) {
    instance.appViewModelFactory = appViewModelFactory;
  }
}
