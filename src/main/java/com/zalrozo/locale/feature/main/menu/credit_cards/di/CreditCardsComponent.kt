/*
 * Builds the Dagger graph for the credit cards screen by combining view model, dispatcher and
 * Checkout bindings with dependencies taken from the application and navigation layers, then
 * injects them into CreditCardsFragment.
 */
package com.zalrozo.locale.feature.main.menu.credit_cards.di

import com.zalrozo.locale.appdeps.ApplicationDeps
import com.zalrozo.locale.core.di.component.DispatcherModule
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.NavigationDeps
import com.zalrozo.locale.feature.main.menu.credit_cards.screen.CreditCardsFragment
import dagger.Component

@Component(
    modules = [
        CreditCardsModule::class,
        DispatcherModule::class,
        CheckoutBinderModule::class
    ],
    dependencies = [
        ApplicationDeps::class,
        NavigationDeps::class
    ]
)
@ScreenScope
internal interface CreditCardsComponent {

    fun inject(creditCardsFragment: CreditCardsFragment)

    @Component.Factory
    interface Factory {

        // Both dependency objects must be passed in here, because Dagger cannot construct
        // component dependencies itself.
        fun create(
            applicationDeps: ApplicationDeps,
            navigationDeps: NavigationDeps
        ): CreditCardsComponent

    }

}
