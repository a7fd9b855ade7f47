/*
 * Dagger component that builds the password change screen's graph from its own module, the
 * dispatcher module and the login auth service module, plus application and navigation
 * dependencies supplied at creation. The fragment calls the companion inject extension, which
 * creates the component through its factory and fills the fragment's injected fields.
 */
package com.zalrozo.locale.features.auth.login.passwordChange.di

import android.app.Activity
import com.zalrozo.locale.appdeps.ApplicationDeps
import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.core.di.component.DispatcherModule
import com.zalrozo.locale.core.di.component.getComponent
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.NavigationDeps
import com.zalrozo.locale.core.navigation.navigationDeps
import com.zalrozo.locale.features.auth.login.data.di.LoginAuthServiceModule
import com.zalrozo.locale.features.auth.login.passwordChange.PasswordChangeFragment
import dagger.Component

@ScreenScope
@Component(
    modules = [
        PasswordChangeModule::class,
        DispatcherModule::class,
        LoginAuthServiceModule::class
    ],
    dependencies = [ApplicationDeps::class, NavigationDeps::class]
)
interface PasswordChangeComponent {
    companion object {
        /**
         * Must run while the fragment is attached, because requireContext and requireActivity
         * throw otherwise.
         */
        fun PasswordChangeFragment.inject() {
            getComponent<PasswordChangeComponent> {
                DaggerPasswordChangeComponent.factory()
                    .create(
                        applicationDeps = requireContext().applicationDeps(),
                        navigationDeps = requireActivity().navigationDeps()
                    )
            }.inject(this)
        }
    }

    @Component.Factory
    interface Factory {
        fun create(applicationDeps: ApplicationDeps, navigationDeps: NavigationDeps): PasswordChangeComponent
    }

    fun inject(fragment: PasswordChangeFragment)
}
