/*
 * Fills the dependency fields of an ActiveSubscriptionsFragment after it has been constructed, as
 * a Dagger MembersInjector. Three providers are kept from construction. injectMembers takes one
 * value from each and writes it into the fragment. The view model factory goes through
 * BaseFragment_MembersInjector, and the other two fields are set through this class's static
 * helpers, which callers can also use directly with values they already hold.
 */
package com.zalrozo.locale.feature.main.subscriptions.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer;
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

public final class ActiveSubscriptionsFragment_MembersInjector implements MembersInjector<ActiveSubscriptionsFragment> {
  /**
   * Supplies the factory that the base fragment's injector stores, not a field set by this class.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ViewModelProvider.Factory> appViewModelFactoryProvider;

  /**
   * Yields a map from each RecyclerItem subtype to a provider of its renderer, so a renderer is
   * only built when that provider's get is called.
   */
  private final Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider;

  public ActiveSubscriptionsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider,
      Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
    this.itemRenderersProvider = itemRenderersProvider;
  }

  public static MembersInjector<ActiveSubscriptionsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider,
      Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider) {
    return new ActiveSubscriptionsFragment_MembersInjector(viewModelFactoryProvider, appViewModelFactoryProvider, itemRenderersProvider);
  }

  @Override
  public void injectMembers(ActiveSubscriptionsFragment instance) {
    // Each provider is asked once per injection. Whether repeated injections receive the same
    // objects depends on how the bindings are scoped.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppViewModelFactory(instance, appViewModelFactoryProvider.get());
    injectItemRenderers(instance, itemRenderersProvider.get());
  }

  public static void injectAppViewModelFactory(ActiveSubscriptionsFragment instance,
      ViewModelProvider.Factory appViewModelFactory) {
    // A direct field write, so appViewModelFactory cannot be private and must be reachable from
    // this package. A null argument is stored unchanged.
    instance.appViewModelFactory = appViewModelFactory;
  }

  public static void injectItemRenderers(ActiveSubscriptionsFragment instance,
      Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>> itemRenderers) {
    instance.itemRenderers = itemRenderers;
  }
}
