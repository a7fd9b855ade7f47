/*
 * Declares the screen-scoped Dagger component that injects OrdersFragment, combining OrdersModule
 * and DispatcherModule bindings with what ApplicationDeps and NavigationDeps expose; its factory
 * must receive both dependency objects, and screen-scoped bindings such as OrdersViewModel exist
 * once per component instance.
 */
package com.zalrozo.locale.feature.main.menu.orders.di

import com.zalrozo.locale.appdeps.ApplicationDeps
import com.zalrozo.locale.core.di.component.DispatcherModule
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.NavigationDeps
import com.zalrozo.locale.feature.main.menu.orders.screen.OrdersFragment
import dagger.Component

@ScreenScope
@Component(
    modules = [
        OrdersModule::class,
        DispatcherModule::class,
    ],
    dependencies = [
        ApplicationDeps::class,
        NavigationDeps::class,
    ]
)
interface OrdersComponent {

    fun inject(fragment: OrdersFragment)

    @Component.Factory
    interface Factory {
        fun create(
            applicationDeps: ApplicationDeps,
            navigationDeps: NavigationDeps,
        ): OrdersComponent
    }

}
