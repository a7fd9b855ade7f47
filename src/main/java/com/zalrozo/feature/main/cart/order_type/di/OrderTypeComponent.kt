/*
 * Declares the screen-scoped Dagger graph for OrderTypeFragment. It draws on ApplicationDeps and
 * NavigationDeps, adds the bindings in OrderTypeModule, and fills the fragment's injected fields
 * through inject.
 */
package com.zalrozo.feature.main.cart.order_type.di

import com.zalrozo.feature.main.cart.order_type.OrderTypeFragment
import com.zalrozo.locale.appdeps.ApplicationDeps
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.NavigationDeps
import dagger.Component

@ScreenScope
@Component(
    dependencies = [ApplicationDeps::class, NavigationDeps::class],
    modules = [OrderTypeModule::class]
)
interface OrderTypeComponent {

    @Component.Factory
    interface Factory {
        fun create(applicationDeps: ApplicationDeps, navigationDeps: NavigationDeps): OrderTypeComponent
    }

    fun inject(orderTypeFragment: OrderTypeFragment)
}
