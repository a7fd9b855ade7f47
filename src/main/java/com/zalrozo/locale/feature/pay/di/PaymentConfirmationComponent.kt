/*
 * Builds the screen-scoped Dagger graph for payment confirmation from application and navigation
 * dependencies plus payment, checkout, dispatcher and view-model modules. The fragment calls the
 * companion inject() extension, which gets a component through getComponent and then injects the
 * fragment's members. The generated factory is used only when getComponent runs the builder
 * lambda.
 */
package com.zalrozo.locale.feature.pay.di

import com.zalrozo.locale.appdeps.ApplicationDeps
import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.core.di.component.DispatcherModule
import com.zalrozo.locale.core.di.component.getComponent
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.NavigationDeps
import com.zalrozo.locale.core.navigation.navigationDeps
import com.zalrozo.locale.core.payService.di.PaymentModule
import com.zalrozo.locale.core.ui.base.viewModelBinder.ViewModelBinderModule
import com.zalrozo.locale.feature.main.menu.credit_cards.di.CheckoutBinderModule
import com.zalrozo.locale.feature.mmi.data.di.MMIModule
import com.zalrozo.locale.feature.pay.PaymentConfirmationFragment
import com.zalrozo.locale.feature.pay.core.di.PaymentCoreModule

import dagger.Component

@ScreenScope
@Component(
    dependencies = [ApplicationDeps::class, NavigationDeps::class],
    modules = [
        PayModule::class,
        ViewModelBinderModule::class,
        DispatcherModule::class,
        MMIModule::class,
        CheckoutBinderModule::class,
        PaymentModule::class,
        PaymentCoreModule::class
    ]
)
internal interface PaymentConfirmationComponent {
    /**
     * Both dependency interfaces must be passed at creation, and Dagger generates the
     * implementation.
     */
    @Component.Factory
    interface Factory {
        fun create(
            applicationDeps: ApplicationDeps,
            navigationDeps: NavigationDeps
        ): PaymentConfirmationComponent
    }


    fun inject(fragment: PaymentConfirmationFragment)

    companion object {
        // Reuses the component held for this fragment or builds a new one, then injects the fragment.
        fun PaymentConfirmationFragment.inject() {
            val component = getComponent<PaymentConfirmationComponent> {
                // requireContext and requireActivity throw if the fragment is not attached, so
                // inject() must run while it is attached.
                DaggerPaymentConfirmationComponent.factory().create(
                    requireContext().applicationDeps(),
                    requireActivity().navigationDeps()
                )
            }
            component.inject(this)
        }
    }
}
