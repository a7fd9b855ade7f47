/*
 * Fills a CouponDetailsFragment's two ViewModelProvider.Factory slots. injectMembers first sets
 * the base-class factory through BaseFragment_MembersInjector, then sets the fragment's own
 * appViewModelFactory, each from its own provider.
 */
package com.zalrozo.locale.feature.coupon_details;

import androidx.lifecycle.ViewModelProvider;

import com.zalrozo.locale.core.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponDetailsFragment_MembersInjector implements MembersInjector<CouponDetailsFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<ViewModelProvider.Factory> appViewModelFactoryProvider;

    public CouponDetailsFragment_MembersInjector(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<ViewModelProvider.Factory> appViewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.appViewModelFactoryProvider = appViewModelFactoryProvider;
    }

    public static MembersInjector<CouponDetailsFragment> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<ViewModelProvider.Factory> appViewModelFactoryProvider) {
        return new CouponDetailsFragment_MembersInjector(viewModelFactoryProvider, appViewModelFactoryProvider);
    }

    @Override
    public void injectMembers(CouponDetailsFragment instance) {
        // Each provider's get() is called once per injection. Whether the two fields end up
        // holding the same object depends only on what the two providers return.
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectAppViewModelFactory(instance, appViewModelFactoryProvider.get());
    }

    /**
     * Being static, this can be called with an already-built factory without creating a
     * MembersInjector. It assigns the field directly, so the field must be visible from this
     * package.
     */
    public static void injectAppViewModelFactory(CouponDetailsFragment instance,
            ViewModelProvider.Factory appViewModelFactory) {
        instance.appViewModelFactory = appViewModelFactory;
    }
}
