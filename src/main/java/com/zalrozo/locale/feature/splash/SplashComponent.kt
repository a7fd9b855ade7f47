/*
 * Dagger component for the splash screen, scoped to ScreenScope, built from application and
 * navigation dependencies plus SplashModule bindings, and used to inject SplashFragment.
 */
package com.zalrozo.locale.feature.splash

import com.zalrozo.locale.appdeps.ApplicationDeps
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.NavigationDeps
import dagger.Component

@ScreenScope
@Component(
    modules = [SplashModule::class],
    dependencies = [
        ApplicationDeps::class,
        NavigationDeps::class,
    ]
)
interface SplashComponent {
    fun inject(fragment: SplashFragment)

    @Component.Factory
    interface Factory {
        // Both dependency objects must be supplied each time a component is created.
        fun create(
            applicationDeps: ApplicationDeps,
            navigationDeps: NavigationDeps
        ): SplashComponent
    }
}
