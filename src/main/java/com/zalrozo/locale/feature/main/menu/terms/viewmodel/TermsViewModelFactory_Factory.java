/*
 * Creates TermsViewModelFactory instances from a provider of the class-to-ViewModel-provider map;
 * get resolves the map anew on each call and passes it to newInstance, so every call yields a new
 * factory over whatever map the provider returns at that time.
 */
package com.zalrozo.locale.feature.main.menu.terms.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class TermsViewModelFactory_Factory implements Factory<TermsViewModelFactory> {
    private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider;

    public TermsViewModelFactory_Factory(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
        this.classToViewModelProvider = classToViewModelProvider;
    }

    @Override // javax.inject.Provider
    public TermsViewModelFactory get() {
        return newInstance(this.classToViewModelProvider.get());
    }

    public static TermsViewModelFactory_Factory create(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
        return new TermsViewModelFactory_Factory(classToViewModelProvider);
    }

    /**
     * Usable without a provider when the map is already built; it does only the constructor call.
     */
    public static TermsViewModelFactory newInstance(Map<Class<? extends ViewModel>, Provider<ViewModel>> classToViewModel) {
        return new TermsViewModelFactory(classToViewModel);
    }
}
