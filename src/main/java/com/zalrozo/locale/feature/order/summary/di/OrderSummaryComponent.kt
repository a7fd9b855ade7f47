/*
 * Screen-scoped Dagger component that builds the order summary fragment's graph from the
 * application and navigation dependencies plus OrderSummaryModule's bindings. The factory binds
 * the order id as an instance, so anything in the graph can inject it as an Int qualified by
 * OrderIdQualifier. inject then fills the fragment's fields.
 */
package com.zalrozo.locale.feature.order.summary.di

import com.zalrozo.locale.appdeps.ApplicationDeps
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.NavigationDeps
import com.zalrozo.locale.feature.order.summary.OrderSummaryFragment

import dagger.BindsInstance
import dagger.Component

/** Component to inject dependencies required by [OrderSummaryFragment]. */
@ScreenScope
@Component(
    dependencies = [ApplicationDeps::class, NavigationDeps::class],
    modules = [OrderSummaryModule::class]
)
internal interface OrderSummaryComponent {

    fun inject(orderSummaryFragment: OrderSummaryFragment)

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance @OrderIdQualifier orderId: Int,
            applicationDeps: ApplicationDeps,
            navigationDeps: NavigationDeps,
        ): OrderSummaryComponent
    }
}
