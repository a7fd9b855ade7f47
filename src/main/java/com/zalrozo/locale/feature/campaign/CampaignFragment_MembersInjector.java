/*
 * Fills the injectable fields of a CampaignFragment from four providers given at construction.
 * injectMembers reads each provider once, sets the base view model factory through
 * BaseFragment_MembersInjector, and then sets the app view model factory, preferences helper and
 * item-renderer map through the static setters below. Those setters write fields of the fragment
 * directly, so they can also be called on their own without an injector instance.
 */
package com.zalrozo.locale.feature.campaign;

import androidx.lifecycle.ViewModelProvider;

import com.zalrozo.locale.core.cache.PreferencesHelper;
import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer;
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

public final class CampaignFragment_MembersInjector implements MembersInjector<CampaignFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ViewModelProvider.Factory> appViewModelFactoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * Maps each RecyclerItem subclass to a provider of its renderer; only the map itself is read at
   * injection, and the renderers are reached later through the inner providers.
   */
  private final Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider;

  public CampaignFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.itemRenderersProvider = itemRenderersProvider;
  }

  public static MembersInjector<CampaignFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider) {
    return new CampaignFragment_MembersInjector(viewModelFactoryProvider, appViewModelFactoryProvider, preferencesHelperProvider, itemRenderersProvider);
  }

  @Override
  public void injectMembers(CampaignFragment instance) {
    // The base class field is set first. Each provider's get runs once per injectMembers call, so
    // a provider that makes new objects gives the fragment fresh ones every time it is injected.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppViewModelFactory(instance, appViewModelFactoryProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectItemRenderers(instance, itemRenderersProvider.get());
  }

  public static void injectAppViewModelFactory(CampaignFragment instance,
      ViewModelProvider.Factory appViewModelFactory) {
    // Assigns the field directly with no null check, so a null value is stored as given.
    instance.appViewModelFactory = appViewModelFactory;
  }

  public static void injectPreferencesHelper(CampaignFragment instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectItemRenderers(CampaignFragment instance,
      Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>> itemRenderers) {
    instance.itemRenderers = itemRenderers;
  }
}
