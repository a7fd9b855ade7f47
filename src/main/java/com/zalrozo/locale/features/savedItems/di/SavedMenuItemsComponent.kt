/*
 * Sets up dependency injection for the saved menu items screen. A Dagger component combines the
 * view model binding, dispatcher and view model binder modules with application and navigation
 * dependencies taken from the host. A fragment extension then builds the component and injects the
 * fragment with it.
 */
package com.zalrozo.locale.features.savedItems.di

import com.zalrozo.locale.appdeps.ApplicationDeps
import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.core.di.component.DispatcherModule
import com.zalrozo.locale.core.di.component.getComponent
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.NavigationDeps
import com.zalrozo.locale.core.navigation.navigationDeps
import com.zalrozo.locale.core.ui.base.viewModelBinder.ViewModelBinderModule
import com.zalrozo.locale.features.savedItems.SavedMenuItemsFragment

import dagger.Component

@Component(
    modules = [
        SavedMenuItemsModule::class,
        DispatcherModule::class,
        ViewModelBinderModule::class
    ],
    dependencies = [
        ApplicationDeps::class,
        NavigationDeps::class,
    ]
)
@ScreenScope
internal interface SavedMenuItemsComponent {

    @Component.Factory
    interface Factory {
        fun create(
            applicationDeps: ApplicationDeps,
            navigationDeps: NavigationDeps
        ): SavedMenuItemsComponent
    }

    fun inject(fragment: SavedMenuItemsFragment)

    companion object {
        // Call this only while the fragment is attached, because requireContext and
        // requireActivity throw when there is no host. The component comes from getComponent, and
        // its inject fills this fragment's fields.
        fun SavedMenuItemsFragment.inject() {
            getComponent { DaggerSavedMenuItemsComponent.factory().create(requireContext().applicationDeps(), requireActivity().navigationDeps()) }.inject(this)
        }
    }
}
