/*
 * Fills the four injectable fields of a MergeDuplicatedAccountsFragment from providers supplied at
 * construction. injectMembers reads each provider once per call and assigns in order: the view
 * model factory through BaseFragment_MembersInjector, then item renderers, the preferences helper
 * and the app view model factory. The static inject methods each assign one field, so a component
 * can set fields directly without building this injector.
 */
package com.zalrozo.locale.feature.auth.merge.duplicated.accounts;

import androidx.lifecycle.ViewModelProvider;

import com.zalrozo.locale.core.cache.PreferencesHelper;
import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer;
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

public final class MergeDuplicatedAccountsFragment_MembersInjector implements MembersInjector<MergeDuplicatedAccountsFragment> {
  /**
   * Two ViewModelProvider.Factory providers exist: this one feeds the base fragment's field and
   * appViewModelFactoryProvider feeds the fragment's own field; they may supply the same factory
   * or different ones.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Keyed by recycler item class; the values are providers, so a renderer is obtained only when
   * the fragment calls get() on one.
   */
  private final Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ViewModelProvider.Factory> appViewModelFactoryProvider;

  public MergeDuplicatedAccountsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.itemRenderersProvider = itemRenderersProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
  }

  public static MembersInjector<MergeDuplicatedAccountsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider) {
    return new MergeDuplicatedAccountsFragment_MembersInjector(viewModelFactoryProvider, itemRenderersProvider, preferencesHelperProvider, appViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MergeDuplicatedAccountsFragment instance) {
    // The base-class field is set before the fragment's own fields; provider results are assigned
    // as returned, with no null check here.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectItemRenderers(instance, itemRenderersProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectAppViewModelFactory(instance, appViewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment must keep it non-private and visible within this
   * package.
   */
  public static void injectItemRenderers(MergeDuplicatedAccountsFragment instance,
      Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>> itemRenderers) {
    instance.itemRenderers = itemRenderers;
  }

  public static void injectPreferencesHelper(MergeDuplicatedAccountsFragment instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectAppViewModelFactory(MergeDuplicatedAccountsFragment instance,
      ViewModelProvider.Factory appViewModelFactory) {
    instance.appViewModelFactory = appViewModelFactory;
  }
}
