/*
 * Declares the screen-scoped Dagger graph for the pickup-store screen. Its factory takes the
 * application and navigation dependencies, the graph installs OrderStoreModule, and inject fills
 * an OrderStoreFragment.
 */
package com.zalrozo.locale.feature.main.cart.order.store.di

import com.zalrozo.locale.appdeps.ApplicationDeps
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.NavigationDeps
import com.zalrozo.locale.feature.main.cart.order.store.OrderStoreFragment
import dagger.Component

@ScreenScope
@Component(
    dependencies = [
        ApplicationDeps::class,
        NavigationDeps::class
    ],
    modules = [OrderStoreModule::class]
)
interface OrderStoreComponent {
    fun inject(storesFragment: OrderStoreFragment)

    @Component.Factory
    interface Factory {
        // Both arguments are required, and each call to the generated factory builds a separate
        // component.
        fun create(
            applicationDeps: ApplicationDeps,
            navigationDeps: NavigationDeps,
        ): OrderStoreComponent
    }
}
