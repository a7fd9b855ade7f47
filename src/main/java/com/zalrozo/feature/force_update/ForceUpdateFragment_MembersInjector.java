/*
 * Sets a ForceUpdateFragment's appViewModelFactory field. injectMembers pulls a value from the
 * stored provider on every call and passes it to the static injectAppViewModelFactory, which other
 * code can also call directly with a factory it already holds.
 */
package com.zalrozo.feature.force_update;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForceUpdateFragment_MembersInjector implements MembersInjector<ForceUpdateFragment> {
    private final Provider<ViewModelProvider.Factory> appViewModelFactoryProvider;

    public ForceUpdateFragment_MembersInjector(
            final Provider<ViewModelProvider.Factory> appViewModelFactoryProvider) {
        this.appViewModelFactoryProvider = appViewModelFactoryProvider;
    }

    public static MembersInjector<ForceUpdateFragment> create(
            final Provider<ViewModelProvider.Factory> appViewModelFactoryProvider) {
        return new ForceUpdateFragment_MembersInjector(appViewModelFactoryProvider);
    }

    @Override
    public void injectMembers(@NonNull final ForceUpdateFragment instance) {
        // Each call asks the provider again, so whether fragments share one factory depends on
        // that provider.
        injectAppViewModelFactory(instance, this.appViewModelFactoryProvider.get());
    }

    public static void injectAppViewModelFactory(@NonNull final ForceUpdateFragment instance,
            final ViewModelProvider.Factory appViewModelFactory) {
        instance.appViewModelFactory = appViewModelFactory;
    }
}
