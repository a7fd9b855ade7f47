/*
 * Declares the screen-scoped Dagger graph for the subscription confirmation screen. It takes
 * shared objects from ApplicationDeps and NavigationDeps, adds the bindings from
 * SubscriptionProductConfirmationModule, and fills the fragment's injected fields through inject.
 * A component must be built through the factory before inject can be called.
 */
package com.zalrozo.locale.feature.main.subscription_confirmation.di

import com.zalrozo.locale.appdeps.ApplicationDeps
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.NavigationDeps
import com.zalrozo.locale.core.remote.api.models.MenuItemApiRequest
import com.zalrozo.locale.feature.main.subscription_confirmation.SubscriptionProductConfirmationFragment

import dagger.BindsInstance
import dagger.Component

@ScreenScope
@Component(
    dependencies = [
        ApplicationDeps::class,
        NavigationDeps::class,
    ],
    modules = [
        SubscriptionProductConfirmationModule::class,
    ]
)
interface SubscriptionProductConfirmationComponent {


    fun inject(subscriptionProductConfirmationFragment: SubscriptionProductConfirmationFragment)

    @Component.Factory
    interface Factory {
        // The product id and request are bound as instances, so anything in this graph can ask for
        // them by type plus qualifier. The two deps objects are component dependencies, not bound
        // instances.
        fun create(
            @MenuItemIdQualifier @BindsInstance cartProductId: Int,
            @MenuItemApiRequestQualifier @BindsInstance menuItemApiRequest: MenuItemApiRequest,
            applicationDeps: ApplicationDeps,
            navigationDeps: NavigationDeps
        ): SubscriptionProductConfirmationComponent
    }
}
