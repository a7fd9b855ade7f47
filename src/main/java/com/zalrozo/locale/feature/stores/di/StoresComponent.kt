/*
 * Dagger component for the stores screen, kept in ScreenScope, which combines ApplicationDeps,
 * NavigationDeps and StoresModule bindings to inject a StoresFragment.
 */
package com.zalrozo.locale.feature.stores.di

import com.zalrozo.locale.appdeps.ApplicationDeps
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.NavigationDeps
import com.zalrozo.locale.feature.stores.StoresFragment
import dagger.Component

@ScreenScope
@Component(
        dependencies = [ApplicationDeps::class, NavigationDeps::class],
        modules = [StoresModule::class]
)
interface StoresComponent {

    fun inject(storesFragment: StoresFragment)

    @Component.Factory
    interface Factory {
        // Both dependency objects must be passed here, because Dagger generates the component
        // implementation from this factory.
        fun create(
                applicationDeps: ApplicationDeps,
                navigationDeps: NavigationDeps
        ): StoresComponent
    }
}
