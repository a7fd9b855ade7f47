/*
 * Declares the screen-scoped Dagger graph that fills a ServerDownFragment's injected members,
 * using application and navigation dependencies passed in from outside plus ServerDownModule's
 * view-model bindings.
 */
package com.zalrozo.feature.server_down.di

import com.zalrozo.feature.server_down.ServerDownFragment
import com.zalrozo.locale.appdeps.ApplicationDeps
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.NavigationDeps
import dagger.Component

@ScreenScope
@Component(
    dependencies = [
        ApplicationDeps::class,
        NavigationDeps::class
    ],
    modules = [
        ServerDownModule::class
    ]
)
internal interface ServerDownComponent {

    fun inject(serverDownFragment: ServerDownFragment)

    /**
     * Dagger generates DaggerServerDownComponent.factory() from this; each create call builds a
     * new graph from both dependency objects.
     */
    @Component.Factory
    interface Factory {
        fun create(
            applicationDeps: ApplicationDeps,
            navigationDeps: NavigationDeps
        ): ServerDownComponent
    }
}
