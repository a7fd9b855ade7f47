/*
 * Dagger component for the side menu screen, scoped with ScreenScope. It combines the side menu,
 * dispatcher and view model binder modules with the application-wide and navigation dependency
 * interfaces. The companion inject passes a builder lambda to the fragment's getComponent and
 * injects the fragment with the component it returns.
 */
package com.zalrozo.locale.feature.main.menu.di

import com.zalrozo.locale.appdeps.ApplicationDeps
import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.core.di.component.DispatcherModule
import com.zalrozo.locale.core.di.component.getComponent
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.NavigationDeps
import com.zalrozo.locale.core.navigation.navigationDeps
import com.zalrozo.locale.core.ui.base.viewModelBinder.ViewModelBinderModule
import com.zalrozo.locale.feature.main.menu.SideMenuFragment

import dagger.Component

@ScreenScope
@Component(
    modules = [
        SideMenuModule::class,
        DispatcherModule::class,
        ViewModelBinderModule::class,
    ],
    dependencies = [
        ApplicationDeps::class,
        NavigationDeps::class,
    ]
)
interface SideMenuComponent {

    @Component.Factory
    interface Factory {
        /**
         * Both dependency interfaces must be supplied, because the component declares them as
         * dependencies rather than modules.
         */
        fun create(
            applicationDeps: ApplicationDeps,
            navigationDeps: NavigationDeps
        ): SideMenuComponent
    }
    fun inject(fragment: SideMenuFragment)

    companion object {
        // requireContext and requireActivity throw if the fragment is not attached, so this must
        // run after attachment.
        fun inject(fragment: SideMenuFragment) {
            fragment.getComponent {
                DaggerSideMenuComponent.factory().create(
                    applicationDeps = fragment.requireContext().applicationDeps(),
                    navigationDeps = fragment.requireActivity().navigationDeps(),
                )
            }.inject(fragment)
        }
    }
}
