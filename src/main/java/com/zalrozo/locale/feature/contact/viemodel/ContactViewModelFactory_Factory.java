/*
 * Holds a provider of the class-to-provider map and, on each get(), reads the current map and
 * builds a new ContactViewModelFactory from it. create() serves the provider-based path, while
 * newInstance() builds the factory directly from a map that is already available.
 */
package com.zalrozo.locale.feature.contact.viemodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ContactViewModelFactory_Factory implements Factory<ContactViewModelFactory> {
    private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider;

    public ContactViewModelFactory_Factory(
            Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
        this.classToViewModelProvider = classToViewModelProvider;
    }

    @Override
    public ContactViewModelFactory get() {
        // No caching takes place here, so every call yields a fresh ContactViewModelFactory, even
        // when the map provider returns the same map each time.
        return newInstance(classToViewModelProvider.get());
    }

    public static ContactViewModelFactory_Factory create(
            Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> classToViewModelProvider) {
        return new ContactViewModelFactory_Factory(classToViewModelProvider);
    }

    public static ContactViewModelFactory newInstance(
            Map<Class<? extends ViewModel>, Provider<ViewModel>> classToViewModel) {
        return new ContactViewModelFactory(classToViewModel);
    }
}
