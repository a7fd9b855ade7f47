/*
 * Creates TermsViewModel objects from a repository provider and a navigator provider.
 * DaggerTermsComponent builds one through create in its initialize and serves it as the
 * TermsViewModel entry in its ViewModel map.
 */
package com.zalrozo.locale.feature.main.menu.terms.viewmodel;

import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.core.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TermsViewModel_Factory implements Factory<TermsViewModel> {
    private final Provider<AppRepository> appRepositoryProvider;
    private final Provider<ScreenNavigator> screenNavigatorProvider;

    public TermsViewModel_Factory(Provider<AppRepository> appRepositoryProvider, Provider<ScreenNavigator> screenNavigatorProvider) {
        this.appRepositoryProvider = appRepositoryProvider;
        this.screenNavigatorProvider = screenNavigatorProvider;
    }

    @Override // javax.inject.Provider
    public TermsViewModel get() {
        return newInstance(this.appRepositoryProvider.get(), this.screenNavigatorProvider.get());
    }

    public static TermsViewModel_Factory create(Provider<AppRepository> appRepositoryProvider, Provider<ScreenNavigator> screenNavigatorProvider) {
        return new TermsViewModel_Factory(appRepositoryProvider, screenNavigatorProvider);
    }

    public static TermsViewModel newInstance(AppRepository appRepository, ScreenNavigator screenNavigator) {
        return new TermsViewModel(appRepository, screenNavigator);
    }
}
