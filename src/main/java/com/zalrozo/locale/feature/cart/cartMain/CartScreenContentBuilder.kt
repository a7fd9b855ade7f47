/*
 * Fills the cart's lazy list with a sticky header first, then either an empty state or the cart
 * content. When invoked with a LazyListScope, it adds the header built by CartScreenStickyHeader.
 * It then passes the remaining data and callbacks to animateEmptyContentItems through a
 * CartScreenEmptyItemHandler. It keeps no state beyond its constructor values. dirty goes to both
 * the header and the item handler, while dirty1 goes only to the item handler.
 */
package com.zalrozo.locale.feature.cart.cartMain

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import com.zalrozo.designSystem.components.emptyState.animateEmptyContentItems
import com.zalrozo.designSystem.core.coreComponents.icon.ShoppingCart
import com.zalrozo.locale.feature.cart.cartMain.components.models.CouponCardDetails
import com.zalrozo.locale.feature.orders.core.shared.model.ProductItemDetails
import kotlin.jvm.internal.Lambda

internal class CartScreenContentBuilder(
    val presentation: CartViewModel.CartPresentation,
    val emptyStateString: String,
    val fragment: CartFragment,
    val onOrderTypeClick: () -> Unit,
    val onAddressClick: () -> Unit,
    val onDeliveryTimeClick: () -> Unit,
    val dirty: Int,
    val onProductItemChangeQuantityRequested: (ProductItemDetails) -> Unit,
    val dirty1: Int,
    val editProductItemNotesRequested: (ProductItemDetails) -> Unit,
    val editProductItemRequested: (ProductItemDetails) -> Unit,
    val removeProductItemRequested: (ProductItemDetails) -> Unit,
    val unselectCoupon: (CartViewModel.CartPresentation.SelectedCoupons) -> Unit,
    val onViewAllCouponsSelected: () -> Unit,
    val onAddCouponSelected: () -> Unit,
    val onCouponCardSelected: (CouponCardDetails) -> Unit,
    val onCouponInformationClicked: (CouponCardDetails) -> Unit,
    val notes: String,
    val onNoteChanged: (String) -> Unit,
    val onOtherTip: () -> Unit,
    val onTipValueSet: (Double) -> Unit
) : Lambda<Unit>(1), (LazyListScope) -> Unit {
    /**
     * stickyHeader is experimental in Compose Foundation, so this opt-in is needed for the call
     * below to compile.
     */
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(scope: LazyListScope) {
        // The header is added before the empty-state items so it stays first, and
        // CartScreenStickyHeader is constructed and immediately invoked with the header's item
        // scope.
        scope.stickyHeader(
            content = {
                CartScreenStickyHeader(
                    presentation,
                    fragment,
                    onOrderTypeClick,
                    onAddressClick,
                    onDeliveryTimeClick,
                    dirty
                )(this)
            },
        )
        // isEmpty depends only on productDeliveryGroups, so zero groups count as empty whatever
        // the notes or coupons hold; ShoppingCart and emptyStateString are the empty-state
        // visuals.
        scope.animateEmptyContentItems(
            isEmpty = presentation.productDeliveryGroups.isEmpty(),
            icon = ShoppingCart,
            title = emptyStateString,
            content = CartScreenEmptyItemHandler(
                presentation,
                onProductItemChangeQuantityRequested,
                dirty1,
                editProductItemNotesRequested,
                editProductItemRequested,
                removeProductItemRequested,
                fragment,
                unselectCoupon,
                onViewAllCouponsSelected,
                onAddCouponSelected,
                onCouponCardSelected,
                onCouponInformationClicked,
                dirty,
                notes,
                onNoteChanged,
                onOtherTip,
                onTipValueSet,
            )
        )
    }
}
