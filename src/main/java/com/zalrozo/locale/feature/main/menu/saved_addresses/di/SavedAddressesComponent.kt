/*
 * Builds the Dagger graph for the saved-addresses screen from the application and navigation
 * dependencies, then injects the fragment's fields. The fragment's inject() extension asks
 * getComponent for the component and passes a lambda that creates it through the generated
 * factory. The lambda takes the application deps from the context and the navigation deps from the
 * activity.
 */
package com.zalrozo.locale.feature.main.menu.saved_addresses.di

import com.zalrozo.locale.appdeps.ApplicationDeps
import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.core.di.component.DispatcherModule
import com.zalrozo.locale.core.di.component.getComponent
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.NavigationDeps
import com.zalrozo.locale.core.navigation.navigationDeps
import com.zalrozo.locale.core.repository.localeAffiliate.di.LocaleAffiliateModule
import com.zalrozo.locale.feature.main.menu.saved_addresses.screen.SavedAddressesFragment

import dagger.Component

@ScreenScope
@Component(
    dependencies = [ApplicationDeps::class, NavigationDeps::class],
    modules = [
        SavedAddressesModule::class,
        LocaleAffiliateModule::class,
        DispatcherModule::class
    ]
)
internal interface SavedAddressesComponent {

    fun inject(savedAddressesFragment: SavedAddressesFragment)

    @Component.Factory
    interface Factory {
        fun create(
            applicationDeps: ApplicationDeps,
            navigationDeps: NavigationDeps
        ): SavedAddressesComponent
    }
}

/**
 * The fragment must already be attached, since requireContext and requireActivity throw when there
 * is no context or activity.
 */
internal inline fun SavedAddressesFragment.inject() {
    getComponent<SavedAddressesComponent> {
        DaggerSavedAddressesComponent.factory().create(
            requireContext().applicationDeps(),
            requireActivity().navigationDeps()
        )
    }.inject(this)
}
