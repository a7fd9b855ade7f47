/*
 * Dagger component for the PIN screen, built from application-wide and activity-wide dependencies
 * plus modules for the view model map, dispatcher and login service; the fragment extension hands
 * its builder to getComponent and injects the fragment.
 */
package com.zalrozo.locale.features.auth.login.pin.di

import com.zalrozo.locale.appdeps.ApplicationDeps
import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.core.di.component.DispatcherModule
import com.zalrozo.locale.core.di.component.getComponent
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.NavigationDeps
import com.zalrozo.locale.core.navigation.navigationDeps
import com.zalrozo.locale.features.auth.login.data.di.LoginAuthServiceModule
import com.zalrozo.locale.features.auth.login.pin.PinFragment

import dagger.Component

@ScreenScope
@Component(
    dependencies = [ApplicationDeps::class, NavigationDeps::class],
    modules = [
        PinModule::class,
        DispatcherModule::class,
        LoginAuthServiceModule::class
    ]
)
interface PinComponent {

    @Component.Factory
    interface Factory {
        /**
         * Both dependency interfaces must be passed in, since the component declares them as
         * dependencies rather than modules.
         */
        fun create(
            applicationDeps: ApplicationDeps,
            navigationDeps: NavigationDeps
        ): PinComponent
    }

    fun inject(fragment: PinFragment)

    companion object {
        fun PinFragment.inject() {
            // requireContext and requireActivity throw unless the fragment is attached, so inject
            // must run after attachment.
            getComponent {
                DaggerPinComponent.factory().create(
                    applicationDeps = requireContext().applicationDeps(),
                    navigationDeps = requireActivity().navigationDeps()
                )
            }
                .inject(this)
        }
    }
}
