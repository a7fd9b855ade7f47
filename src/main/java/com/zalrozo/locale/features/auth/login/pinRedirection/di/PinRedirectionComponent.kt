/*
 * Builds the PIN redirection screen's Dagger graph from application and navigation dependencies,
 * plus modules for the view model, dispatcher and login service. The fragment calls the companion
 * extension, which hands getComponent a factory call using the fragment's context and activity,
 * then injects the fragment's fields.
 */
package com.zalrozo.locale.features.auth.login.pinRedirection.di

import com.zalrozo.locale.appdeps.ApplicationDeps
import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.core.di.component.DispatcherModule
import com.zalrozo.locale.core.di.component.getComponent
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.NavigationDeps
import com.zalrozo.locale.core.navigation.navigationDeps
import com.zalrozo.locale.features.auth.login.data.di.LoginAuthServiceModule
import com.zalrozo.locale.features.auth.login.pinRedirection.PinRedirectionFragment
import dagger.Component

@ScreenScope
@Component(
    dependencies = [ApplicationDeps::class, NavigationDeps::class],
    modules = [PinRedirectionModule::class, DispatcherModule::class, LoginAuthServiceModule::class],
)
interface PinRedirectionComponent {
    @Component.Factory
    interface Factory {
        fun create(applicationDeps: ApplicationDeps, navigationDeps: NavigationDeps): PinRedirectionComponent
    }

    fun inject(fragment: PinRedirectionFragment)

    companion object {
        // This must run after the fragment is attached, since requireContext and requireActivity
        // throw otherwise.
        fun PinRedirectionFragment.inject() {
            getComponent {
                DaggerPinRedirectionComponent.factory().create(
                    requireContext().applicationDeps(),
                    requireActivity().navigationDeps(),
                )
            }.inject(this)
        }
    }
}
