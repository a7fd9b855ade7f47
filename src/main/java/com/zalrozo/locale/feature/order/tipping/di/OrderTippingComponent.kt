/*
 * Builds the screen-scoped Dagger graph for the tipping fragment from four values read out of its
 * arguments, plus the application and navigation dependencies. The inject extension reads those
 * arguments, hands getComponent a lambda that builds the component through the generated factory,
 * and then injects the fragment with the component it gets back.
 */
package com.zalrozo.locale.feature.order.tipping.di

import com.zalrozo.locale.appdeps.ApplicationDeps
import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.core.di.component.getComponent
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.NavigationDeps
import com.zalrozo.locale.core.navigation.navigationDeps
import com.zalrozo.locale.core.payService.di.PaymentModule
import com.zalrozo.locale.feature.main.menu.credit_cards.di.CheckoutBinderModule
import com.zalrozo.locale.feature.order.tipping.OrderTippingFragment
import dagger.BindsInstance
import dagger.Component

@ScreenScope
@Component(
    modules = [
        OrderTippingModule::class,
        CheckoutBinderModule::class,
        PaymentModule::class,
    ],
    dependencies = [
        ApplicationDeps::class,
        NavigationDeps::class,
    ],
)
internal interface OrderTippingComponent {
    fun inject(termsFragment: OrderTippingFragment)

    @Component.Factory
    interface Factory {
        // Each qualified parameter becomes its own binding, so the two Int? ids and the two
        // Booleans stay apart even though they share types; either id may be bound as null.
        fun create(
            @OrderIdQualifier @BindsInstance
            orderId: Int?,
            @DeliveryGroupIdQualifier @BindsInstance
            deliveryGroupId: Int?,
            @LaunchTippingQualifier @BindsInstance
            isLaunchedForTipping: Boolean,
            @LaunchReviewQualifier @BindsInstance
            isLaunchedForReview: Boolean,
            applicationDeps: ApplicationDeps,
            navigationDeps: NavigationDeps,
        ): OrderTippingComponent
    }
}

internal fun OrderTippingFragment.inject() {
    getComponent<OrderTippingComponent> {
        DaggerOrderTippingComponent.factory().create(
            orderId = arguments?.takeIf { it.containsKey(ORDER_ID_KEY) }?.getInt(ORDER_ID_KEY),
            deliveryGroupId = arguments?.takeIf { it.containsKey(DELIVERY_GROUP_ID_KEY) }
                ?.getInt(DELIVERY_GROUP_ID_KEY),
            isLaunchedForTipping = arguments?.getBoolean(LAUNCH_TIPPING_KEY, false)!!,
            isLaunchedForReview = arguments?.getBoolean(LAUNCH_REVIEW_KEY, false)!!,
            applicationDeps = requireContext().applicationDeps(),
            navigationDeps = requireActivity().navigationDeps(),
        )
    }.inject(this)
}
