/*
 * Fills the dependency fields of a StoreDetailsFragment from four Dagger providers: a view model
 * factory declared on the base fragment, a map of item renderers, a preferences helper and a
 * second view model factory. create or the constructor stores the providers. Each injectMembers
 * call then calls get on every provider and writes the result straight into the fragment. The
 * static inject methods set one field each and can be called on their own.
 */
package com.zalrozo.locale.feature.stores.details;

import androidx.lifecycle.ViewModelProvider;

import com.zalrozo.locale.core.cache.PreferencesHelper;
import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer;
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

public final class StoreDetailsFragment_MembersInjector implements MembersInjector<StoreDetailsFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    /**
     * Maps each RecyclerItem subclass to a provider of its renderer, so a renderer can be
     * requested for each item type when needed.
     */
    private final Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider;
    private final Provider<PreferencesHelper> preferencesHelperProvider;
    /**
     * Has the same type as viewModelFactoryProvider but fills a different field. Swapping the two
     * constructor arguments would compile and silently wire each factory into the other's field.
     */
    private final Provider<ViewModelProvider.Factory> appViewModelFactoryProvider;

    public StoreDetailsFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider, Provider<PreferencesHelper> preferencesHelperProvider, Provider<ViewModelProvider.Factory> appViewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.itemRenderersProvider = itemRenderersProvider;
        this.preferencesHelperProvider = preferencesHelperProvider;
        this.appViewModelFactoryProvider = appViewModelFactoryProvider;
    }

    @Override
    public void injectMembers(StoreDetailsFragment instance) {
        // The inherited field is set through the base fragment's injector first, then the three
        // fields declared on StoreDetailsFragment. The fragment should not read any of them until
        // this method returns.
        BaseFragment_MembersInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
        injectItemRenderers(instance, this.itemRenderersProvider.get());
        injectPreferencesHelper(instance, this.preferencesHelperProvider.get());
        injectAppViewModelFactory(instance, this.appViewModelFactoryProvider.get());
    }

    public static MembersInjector<StoreDetailsFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>>> itemRenderersProvider, Provider<PreferencesHelper> preferencesHelperProvider, Provider<ViewModelProvider.Factory> appViewModelFactoryProvider) {
        return new StoreDetailsFragment_MembersInjector(viewModelFactoryProvider, itemRenderersProvider, preferencesHelperProvider, appViewModelFactoryProvider);
    }

    public static void injectItemRenderers(StoreDetailsFragment instance, Map<Class<? extends RecyclerItem>, Provider<ItemRenderer<? extends RecyclerItem>>> itemRenderers) {
        // Assigns the field directly, so the field must be visible within this package; the value
        // is not checked for null.
        instance.itemRenderers = itemRenderers;
    }

    public static void injectPreferencesHelper(StoreDetailsFragment instance, PreferencesHelper preferencesHelper) {
        instance.preferencesHelper = preferencesHelper;
    }

    public static void injectAppViewModelFactory(StoreDetailsFragment instance, ViewModelProvider.Factory appViewModelFactory) {
        instance.appViewModelFactory = appViewModelFactory;
    }
}
