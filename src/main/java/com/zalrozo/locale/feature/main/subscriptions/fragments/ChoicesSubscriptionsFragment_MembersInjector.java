/*
 * Injects the fields of a ChoicesSubscriptionsFragment after construction, as a Dagger
 * MembersInjector. The three providers passed to the constructor are held until injectMembers
 * runs. It then reads each provider once and hands the base view model factory to
 * BaseFragment_MembersInjector. The app-level factory and the renderer map are assigned through
 * this class's own static helpers, which can also be called without providers.
 */
package com.zalrozo.locale.feature.main.subscriptions.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer;
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

public final class ChoicesSubscriptionsFragment_MembersInjector implements MembersInjector<ChoicesSubscriptionsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * A second factory of the same type, kept apart from the one above and written into
   * appViewModelFactory instead of the base field.
   */
  private final Provider<ViewModelProvider.Factory> appViewModelFactoryProvider;

  /**
   * The map's values are providers, so renderers for a RecyclerItem subtype are only created when
   * looked up and asked for.
   */
  private final Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider;

  public ChoicesSubscriptionsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider,
      Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
    this.itemRenderersProvider = itemRenderersProvider;
  }

  public static MembersInjector<ChoicesSubscriptionsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider,
      Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider) {
    return new ChoicesSubscriptionsFragment_MembersInjector(viewModelFactoryProvider, appViewModelFactoryProvider, itemRenderersProvider);
  }

  @Override
  public void injectMembers(ChoicesSubscriptionsFragment instance) {
    // The superclass field is written through the base injector because that field belongs to the
    // base fragment, not to this class.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppViewModelFactory(instance, appViewModelFactoryProvider.get());
    injectItemRenderers(instance, itemRenderersProvider.get());
  }

  public static void injectAppViewModelFactory(ChoicesSubscriptionsFragment instance,
      ViewModelProvider.Factory appViewModelFactory) {
    instance.appViewModelFactory = appViewModelFactory;
  }

  public static void injectItemRenderers(ChoicesSubscriptionsFragment instance,
      Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>> itemRenderers) {
    // Plain assignment with no checks. The field must be visible from this package, and any
    // earlier value is replaced.
    instance.itemRenderers = itemRenderers;
  }
}
