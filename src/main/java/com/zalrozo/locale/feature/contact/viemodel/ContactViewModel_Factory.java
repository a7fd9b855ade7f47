/*
 * Builds a ContactViewModel from four providers, one for each constructor argument. get() pulls
 * one value from each provider and passes them, in order, to newInstance. This factory caches
 * nothing, so any single-instance behaviour comes from whatever wraps it, such as the DoubleCheck
 * provider in the contact component.
 */
package com.zalrozo.locale.feature.contact.viemodel;

import com.zalrozo.locale.core.cache.PreferencesHelper;
import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactViewModel_Factory implements Factory<ContactViewModel> {
    private final Provider<Integer> orderIdProvider;

    private final Provider<PreferencesHelper> preferencesHelperProvider;

    private final Provider<AppRepository> appRepositoryProvider;

    private final Provider<ScreenNavigator> screenNavigatorProvider;

    public ContactViewModel_Factory(Provider<Integer> orderIdProvider,
            Provider<PreferencesHelper> preferencesHelperProvider,
            Provider<AppRepository> appRepositoryProvider,
            Provider<ScreenNavigator> screenNavigatorProvider) {
        this.orderIdProvider = orderIdProvider;
        this.preferencesHelperProvider = preferencesHelperProvider;
        this.appRepositoryProvider = appRepositoryProvider;
        this.screenNavigatorProvider = screenNavigatorProvider;
    }

    @Override
    public ContactViewModel get() {
        // The providers are read left to right: order ID, preferences helper, repository,
        // navigator. The order ID may be null when it is fed from a nullable instance provider.
        // Each get() on this factory calls all four providers again.
        return newInstance(orderIdProvider.get(), preferencesHelperProvider.get(), appRepositoryProvider.get(), screenNavigatorProvider.get());
    }

    public static ContactViewModel_Factory create(Provider<Integer> orderIdProvider,
            Provider<PreferencesHelper> preferencesHelperProvider,
            Provider<AppRepository> appRepositoryProvider,
            Provider<ScreenNavigator> screenNavigatorProvider) {
        return new ContactViewModel_Factory(orderIdProvider, preferencesHelperProvider, appRepositoryProvider, screenNavigatorProvider);
    }

    /**
     * This lets callers build the view model from values they already hold, without going through
     * providers, while keeping the same argument order as the constructor.
     */
    public static ContactViewModel newInstance(Integer orderId, PreferencesHelper preferencesHelper,
            AppRepository appRepository, ScreenNavigator screenNavigator) {
        return new ContactViewModel(orderId, preferencesHelper, appRepository, screenNavigator);
    }
}
