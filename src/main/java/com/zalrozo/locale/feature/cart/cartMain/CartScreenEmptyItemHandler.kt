/*
 * Wraps the cart's list content as a function value of LazyListScope, so it can be passed wherever
 * a lazy list expects its content lambda. It keeps the presentation and every callback from
 * construction. Calling it builds a CartScreenItems from those values and applies that to the
 * scope it is given.
 */
package com.zalrozo.locale.feature.cart.cartMain

import androidx.compose.foundation.lazy.LazyListScope
import com.zalrozo.locale.feature.cart.cartMain.components.models.CouponCardDetails
import com.zalrozo.locale.feature.orders.core.shared.model.ProductItemDetails

/**
 * The items shown when the cart is not empty: it hands every callback on to CartScreenItems.
 */
internal class CartScreenEmptyItemHandler(
    private val presentation: CartViewModel.CartPresentation,
    private val onProductItemChangeQuantityRequested: (ProductItemDetails) -> Unit,
    private val dirty1: Int,
    private val editProductItemNotesRequested: (ProductItemDetails) -> Unit,
    private val editProductItemRequested: (ProductItemDetails) -> Unit,
    private val removeProductItemRequested: (ProductItemDetails) -> Unit,
    private val fragment: CartFragment,
    private val unselectCoupon: (CartViewModel.CartPresentation.SelectedCoupons) -> Unit,
    private val onViewAllCouponsSelected: () -> Unit,
    private val onAddCouponSelected: () -> Unit,
    private val onCouponCardSelected: (CouponCardDetails) -> Unit,
    private val onCouponInformationClicked: (CouponCardDetails) -> Unit,
    private val dirty: Int,
    private val notes: String,
    private val onNoteChanged: (String) -> Unit,
    private val onOtherTip: () -> Unit,
    private val onTipValueSet: (Double) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // A fresh CartScreenItems is built on each invocation, with the stored values passed by
        // position, so this argument list must follow CartScreenItems' parameter order exactly.
        // The result is invoked at once on the same scope, so its items are added to the list
        // being built.
        CartScreenItems(
            presentation,
            onProductItemChangeQuantityRequested,
            editProductItemNotesRequested,
            editProductItemRequested,
            removeProductItemRequested,
            fragment,
            unselectCoupon,
            onViewAllCouponsSelected,
            onAddCouponSelected,
            onCouponCardSelected,
            onCouponInformationClicked,
            notes,
            onNoteChanged,
            onOtherTip,
            onTipValueSet,
        ).invoke(scope)
    }
}
