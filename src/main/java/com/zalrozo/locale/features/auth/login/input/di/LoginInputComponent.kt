/*
 * Sets up the login input screen's Dagger graph. A factory combines the screen's own modules with
 * application-level and navigation-level dependencies, and a fragment extension builds the
 * component and injects the fragment.
 */
package com.zalrozo.locale.features.auth.login.input.di

import com.zalrozo.locale.appdeps.ApplicationDeps
import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.core.di.component.DispatcherModule
import com.zalrozo.locale.core.di.component.getComponent
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.NavigationDeps
import com.zalrozo.locale.core.navigation.navigationDeps
import com.zalrozo.locale.features.auth.login.data.di.LoginAuthServiceModule
import com.zalrozo.locale.features.auth.login.input.LoginInputFragment
import dagger.Component

@Component(
    modules = [
        LoginInputModule::class,
        DispatcherModule::class,
        LoginAuthServiceModule::class
    ],
    dependencies = [
        ApplicationDeps::class,
        NavigationDeps::class
    ]
)
@ScreenScope
internal interface LoginInputComponent {

    fun inject(loginInputFragment: LoginInputFragment)

    @Component.Factory
    interface Factory {
        fun create(
            applicationDeps: ApplicationDeps,
            navigationDeps: NavigationDeps
        ): LoginInputComponent
    }

    companion object {
        /**
         * Call only while the fragment is attached, because requireContext and requireActivity
         * throw otherwise. The lambda passed to getComponent builds the component from the
         * application context's dependencies and the host activity's navigation dependencies.
         */
        fun LoginInputFragment.inject() {
            getComponent<LoginInputComponent> {
                DaggerLoginInputComponent.factory().create(
                    applicationDeps = requireContext().applicationDeps(),
                    navigationDeps = requireActivity().navigationDeps()
                )
            }.inject(this)
        }
    }
}
