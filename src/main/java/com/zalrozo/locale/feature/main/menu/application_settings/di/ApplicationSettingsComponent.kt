/*
 * Wires the settings fragment into a screen-scoped Dagger graph. The graph combines the settings
 * view model binding, the view model binder and dispatcher modules with application and navigation
 * dependencies. The fragment calls the inject extension, which builds the graph through the
 * factory and injects its fields.
 */
package com.zalrozo.locale.feature.main.menu.application_settings.di

import com.zalrozo.locale.appdeps.ApplicationDeps
import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.core.di.component.getComponent
import com.zalrozo.locale.core.di.component.DispatcherModule
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.NavigationDeps
import com.zalrozo.locale.core.navigation.navigationDeps
import com.zalrozo.locale.core.ui.base.viewModelBinder.ViewModelBinderModule
import com.zalrozo.locale.feature.main.menu.application_settings.ApplicationSettingsFragment
import dagger.Component

@Component(
    modules = [ApplicationSettingsModule::class, ViewModelBinderModule::class, DispatcherModule::class],
    dependencies = [ApplicationDeps::class, NavigationDeps::class]
)
@ScreenScope
interface ApplicationSettingsComponent {

    fun inject(applicationSettingsFragment: ApplicationSettingsFragment)

    @Component.Factory
    interface Factory {
        // Both dependency objects must be passed in, since the component declares them as
        // dependencies rather than modules.
        fun create(
            applicationDeps: ApplicationDeps,
            navigationDeps: NavigationDeps
        ): ApplicationSettingsComponent
    }

    companion object {
        /**
         * requireContext and requireActivity throw if the fragment is not attached, so call this
         * only once it has a host activity.
         */
        fun ApplicationSettingsFragment.inject() = getComponent {
            DaggerApplicationSettingsComponent.factory().create(
                applicationDeps = requireContext().applicationDeps(),
                navigationDeps = requireActivity().navigationDeps()
            )
        }.inject(this)
    }
}
