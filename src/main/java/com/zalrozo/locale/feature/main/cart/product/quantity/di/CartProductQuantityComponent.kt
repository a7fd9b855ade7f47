/*
 * Declares the screen-scoped Dagger component for the cart product quantity screen. It is built
 * from the application and navigation dependencies plus CartProductQuantityModule, and its only
 * job is injecting CartProductQuantityFragment.
 */
package com.zalrozo.locale.feature.main.cart.product.quantity.di

import com.zalrozo.locale.appdeps.ApplicationDeps
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.NavigationDeps
import com.zalrozo.locale.feature.main.cart.product.quantity.CartProductQuantityFragment

import dagger.BindsInstance
import dagger.Component

@ScreenScope
@Component(dependencies = [ApplicationDeps::class, NavigationDeps::class], modules = [CartProductQuantityModule::class])
interface CartProductQuantityComponent {

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance @CartProductIdQualifier menuItemId: Int,
            applicationDeps: ApplicationDeps,
            navigationDeps: NavigationDeps
        ): CartProductQuantityComponent
    }

    fun inject(cartProductQuantityFragment: CartProductQuantityFragment)
}
