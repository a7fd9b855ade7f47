/*
 * Dagger component for the home screen, scoped to ScreenScope. It builds the screen's objects from
 * DispatcherModule and HomeModule, takes outside dependencies from the ApplicationDeps and
 * NavigationDeps given to its factory, and injects the result into HomeFragment.
 */
package com.zalrozo.locale.feature.main.home.di

import com.zalrozo.locale.appdeps.ApplicationDeps
import com.zalrozo.locale.core.di.component.DispatcherModule
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.NavigationDeps
import com.zalrozo.locale.feature.main.home.HomeFragment

import dagger.Component

@ScreenScope
@Component(
    modules = [
        DispatcherModule::class,
        HomeModule::class
    ],
    dependencies = [
        ApplicationDeps::class,
        NavigationDeps::class
    ]
)
interface HomeComponent {

    @Component.Factory
    interface Factory {
        fun create(applicationDeps: ApplicationDeps, navigationDeps: NavigationDeps): HomeComponent
    }

    fun inject(fragment: HomeFragment)
}
