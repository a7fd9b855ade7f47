/*
 * Dagger component for the sign-up completion screen: built from application and navigation
 * dependency interfaces, it installs the module's view model bindings and injects them into the
 * fragment.
 */
package com.zalrozo.locale.feature.auth.complete_signup.di

import com.zalrozo.locale.appdeps.ApplicationDeps
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.NavigationDeps
import com.zalrozo.locale.feature.auth.complete_signup.CompleteSignUpFragment
import dagger.Component

@Component(
    modules = [CompleteSignUpModule::class],
    dependencies = [ApplicationDeps::class, NavigationDeps::class],
)
@ScreenScope
interface CompleteSignUpComponent {

    fun inject(completeSignUpFragment: CompleteSignUpFragment)

    @Component.Factory
    interface Factory {

        // Both dependency instances must be supplied; Dagger takes ScreenNavigator and
        // AppRepository from them.
        fun create(
            applicationDeps: ApplicationDeps,
            navigationDeps: NavigationDeps,
        ): CompleteSignUpComponent
    }
}
