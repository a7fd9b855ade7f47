/*
 * Injects CartProductQuantityFragment by passing getComponent a lambda that builds
 * CartProductQuantityComponent from the fragment's arguments, context and activity. The fragment
 * is then injected from whatever component getComponent returns.
 */
@file:JvmName("CartProductQuantityComponentKt")

package com.zalrozo.locale.feature.main.cart.product.quantity.di

import com.zalrozo.locale.appdeps.applicationDeps
import com.zalrozo.locale.core.di.component.getComponent
import com.zalrozo.locale.core.navigation.navigationDeps
import com.zalrozo.locale.feature.main.cart.product.quantity.CartProductQuantityFragment

fun CartProductQuantityFragment.inject() {
    getComponent<CartProductQuantityComponent>(
        {
            // A null arguments bundle throws a NullPointerException, and a bundle that lacks the
            // key yields 0 from getInt.
            DaggerCartProductQuantityComponent.factory().create(
                (arguments ?: throw NullPointerException(
                    "menuItemId must be supplied in CartProductQuantityFragment args"
                )).getInt(CART_PRODUCT_ID_KEY),
                requireContext().applicationDeps(),
                requireActivity().navigationDeps()
            )
        }
    ).inject(this)
}
