/*
 * Fills the injected fields of a CreateEditAddressFragment. injectMembers asks each of four
 * providers for one value and writes it into the fragment. The view-model factory is handed to
 * BaseFragment_MembersInjector. The preferences helper, the item-renderer map and the app
 * view-model factory are assigned directly to the fragment's fields by static helpers here. Code
 * that already holds those values can call these helpers one at a time.
 */
package com.zalrozo.locale.feature.create_edit_address;

import androidx.lifecycle.ViewModelProvider;

import com.zalrozo.locale.core.cache.PreferencesHelper;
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
    "KotlinInternalInJava"
})
public final class CreateEditAddressFragment_MembersInjector implements MembersInjector<CreateEditAddressFragment> {
  // Its value is passed to BaseFragment_MembersInjector rather than assigned to a field by this
  // class.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  // Maps each RecyclerItem subclass to a provider of its renderer, so a renderer is obtained per
  // item class on demand rather than held as one instance.
  private final Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider;

  // Has the same type as viewModelFactoryProvider, so the compiler cannot catch the two being
  // swapped in create or the constructor; a swap would silently give each field the other factory.
  private final Provider<ViewModelProvider.Factory> appViewModelFactoryProvider;

  public CreateEditAddressFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.itemRenderersProvider = itemRenderersProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
  }

  public static MembersInjector<CreateEditAddressFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider,
      Provider<ViewModelProvider.Factory> appViewModelFactoryProvider) {
    return new CreateEditAddressFragment_MembersInjector(viewModelFactoryProvider, preferencesHelperProvider, itemRenderersProvider, appViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreateEditAddressFragment instance) {
    // The base-class injection runs first, then the three fields of this class; each provider is
    // queried once per call, so injecting twice may assign fresh instances.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectItemRenderers(instance, itemRenderersProvider.get());
    injectAppViewModelFactory(instance, appViewModelFactoryProvider.get());
  }

  public static void injectPreferencesHelper(CreateEditAddressFragment instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectItemRenderers(CreateEditAddressFragment instance,
      Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>> itemRenderers) {
    instance.itemRenderers = itemRenderers;
  }

  public static void injectAppViewModelFactory(CreateEditAddressFragment instance,
      ViewModelProvider.Factory appViewModelFactory) {
    instance.appViewModelFactory = appViewModelFactory;
  }
}
