/*
 * Dagger component scoped to ScreenScope that combines the application and navigation dependency
 * interfaces with OrderDateTimeModule to fill the injected fields of OrderDateTimeFragment.
 */
package com.zalrozo.feature.main.cart.order_datetime.di

import com.zalrozo.feature.main.cart.order_datetime.OrderDateTimeFragment
import com.zalrozo.locale.appdeps.ApplicationDeps
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.NavigationDeps

import dagger.Component

@ScreenScope
@Component(
    dependencies = [ApplicationDeps::class, NavigationDeps::class],
    modules = [OrderDateTimeModule::class],
)
interface OrderDateTimeComponent {

    @Component.Factory
    interface Factory {
        /**
         * The factory is the only way to build this component, and both dependency objects must be
         * passed in.
         */
        fun create(applicationDeps: ApplicationDeps, navigationDeps: NavigationDeps): OrderDateTimeComponent
    }

    fun inject(orderTypeFragment: OrderDateTimeFragment)
}
