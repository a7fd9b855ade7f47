/*
 * Dagger component, scoped to one screen, that builds the dependency graph for the item
 * customization fragment. It gets its outside dependencies from the application and navigation
 * dependency interfaces. It gets its own bindings from the item module, the dispatcher module and
 * the view-model binder module. The companion extension hands getComponent a lambda that builds
 * the graph through the generated factory, then injects the fragment with the component that
 * getComponent returns.
 */
package com.zalrozo.locale.feature.main.products.itemCustomization.di

import com.zalrozo.locale.appdeps.ApplicationDeps
import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.core.di.component.DispatcherModule
import com.zalrozo.locale.core.di.component.getComponent
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.NavigationDeps
import com.zalrozo.locale.core.navigation.navigationDeps
import com.zalrozo.locale.core.ui.base.viewModelBinder.ViewModelBinderModule
import com.zalrozo.locale.feature.main.products.itemCustomization.ItemCustomizationFragment

import dagger.Component

@ScreenScope
@Component(
    dependencies = [ApplicationDeps::class, NavigationDeps::class],
    modules = [ItemCustomizationModule::class, DispatcherModule::class, ViewModelBinderModule::class]
)
interface ItemCustomizationComponent {
    fun inject(fragment: ItemCustomizationFragment)

    @Component.Factory
    interface Factory {
        fun create(
            applicationDeps: ApplicationDeps,
            navigationDeps: NavigationDeps
        ): ItemCustomizationComponent
    }

    companion object {
        /**
         * Call this only while the fragment is attached, because requireContext and
         * requireActivity throw when there is no context or activity.
         */
        fun ItemCustomizationFragment.inject() {
            getComponent {
                DaggerItemCustomizationComponent.factory()
                    .create(
                        applicationDeps = requireContext().applicationDeps(),
                        navigationDeps = requireActivity().navigationDeps()
                    )
            }.inject(this)
        }
    }
}
