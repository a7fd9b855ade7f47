/*
 * Fills three fields of a SubscriptionProductConfirmationFragment for Dagger: the base view-model
 * factory, a second ViewModelProvider.Factory stored as appViewModelFactory, and a map from
 * RecyclerItem classes to renderer providers. injectMembers reads each of its three providers once
 * per call and hands the values to setters. The first value goes through
 * BaseFragment_MembersInjector, and the other two are assigned to the fragment's fields directly.
 * The static setters can be called on their own when the values are already at hand.
 */
package com.zalrozo.locale.feature.main.subscription_confirmation;

import androidx.lifecycle.ViewModelProvider;

import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer;
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

public final class SubscriptionProductConfirmationFragment_MembersInjector
    implements MembersInjector<SubscriptionProductConfirmationFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ViewModelProvider.Factory> appViewModelFactoryProvider;

  private final Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider;

  public SubscriptionProductConfirmationFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider,
      Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
    this.itemRenderersProvider = itemRenderersProvider;
  }

  public static MembersInjector<SubscriptionProductConfirmationFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider,
      Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider) {
    return new SubscriptionProductConfirmationFragment_MembersInjector(viewModelFactoryProvider, appViewModelFactoryProvider, itemRenderersProvider);
  }

  @Override
  public void injectMembers(SubscriptionProductConfirmationFragment instance) {
    // The base-class field is set first, then the fragment's own two. Each provider is asked anew
    // on every injection, so injecting again can hand in different instances.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppViewModelFactory(instance, appViewModelFactoryProvider.get());
    injectItemRenderers(instance, itemRenderersProvider.get());
  }

  public static void injectAppViewModelFactory(
      SubscriptionProductConfirmationFragment instance,
      ViewModelProvider.Factory appViewModelFactory) {
    // The field is assigned directly, without a setter, so appViewModelFactory must stay visible
    // to this package.
    instance.appViewModelFactory = appViewModelFactory;
  }

  public static void injectItemRenderers(SubscriptionProductConfirmationFragment instance,
      Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>> itemRenderers) {
    // The map holds providers, not renderers, so storing it here creates no renderer. The
    // reference is kept as given, without a copy.
    instance.itemRenderers = itemRenderers;
  }
}
