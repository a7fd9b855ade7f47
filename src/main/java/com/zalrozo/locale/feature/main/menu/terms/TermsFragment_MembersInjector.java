/*
 * Fills the injectable fields of a TermsFragment from three providers: a ViewModel factory set
 * through the base fragment's injector, a PreferencesHelper, and a second ViewModel factory.
 * Callers either hand the providers to create and call injectMembers, or, as DaggerTermsComponent
 * does, call the static inject methods directly with ready values.
 */
package com.zalrozo.locale.feature.main.menu.terms;

import androidx.lifecycle.ViewModelProvider;

import com.zalrozo.locale.core.cache.PreferencesHelper;
import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TermsFragment_MembersInjector implements MembersInjector<TermsFragment> {
    private final Provider<ViewModelProvider.Factory> appViewModelFactoryProvider;
    private final Provider<PreferencesHelper> preferencesHelperProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public TermsFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<PreferencesHelper> preferencesHelperProvider, Provider<ViewModelProvider.Factory> appViewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.preferencesHelperProvider = preferencesHelperProvider;
        this.appViewModelFactoryProvider = appViewModelFactoryProvider;
    }

    public static MembersInjector<TermsFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<PreferencesHelper> preferencesHelperProvider, Provider<ViewModelProvider.Factory> appViewModelFactoryProvider) {
        return new TermsFragment_MembersInjector(viewModelFactoryProvider, preferencesHelperProvider, appViewModelFactoryProvider);
    }

    /**
     * Resolves each provider once per call, in a fixed order: the base-class factory first, then
     * the preferences helper, then the app factory. The two factory providers are separate, so
     * they may yield different objects.
     */
    @Override // dagger.MembersInjector
    public void injectMembers(TermsFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
        injectPreferencesHelper(instance, this.preferencesHelperProvider.get());
        injectAppViewModelFactory(instance, this.appViewModelFactoryProvider.get());
    }

    /**
     * Assigns the fragment's field directly, so that field must be visible from this package; a
     * null argument is stored as given.
     */
    public static void injectPreferencesHelper(TermsFragment instance, PreferencesHelper preferencesHelper) {
        instance.preferencesHelper = preferencesHelper;
    }

    public static void injectAppViewModelFactory(TermsFragment instance, ViewModelProvider.Factory appViewModelFactory) {
        instance.appViewModelFactory = appViewModelFactory;
    }
}
