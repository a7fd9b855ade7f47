/*
 * Bound reference to CartViewModel.redirectToItemCustomization that forwards each
 * ProductItemDetails it receives to that method on the stored receiver. The arity, name and JVM
 * signature passed to FunctionReferenceImpl describe that target method.
 */
package com.zalrozo.locale.feature.cart.cartMain

import com.zalrozo.locale.feature.orders.core.shared.model.ProductItemDetails
import kotlin.jvm.internal.FunctionReferenceImpl

internal class RedirectToItemCustomizationRef(     receiver: Any,
) : FunctionReferenceImpl(
    1,
    receiver,
    CartViewModel::class.java,
    "redirectToItemCustomization",
    "redirectToItemCustomization(Lcom/zalrozo/locale/feature/orders/core/shared/model/ProductItemDetails;)V",
    0 ,
), Function1<ProductItemDetails, Any?> {
    /**
     * The receiver must be a CartViewModel, or this cast throws ClassCastException.
     */
    override fun invoke(p1: ProductItemDetails) {
        (this.receiver as CartViewModel).redirectToItemCustomization(p1)
    }
}
