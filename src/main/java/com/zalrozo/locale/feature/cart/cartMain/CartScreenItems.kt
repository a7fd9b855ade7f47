/*
 * Builds the cart screen's scrolling content as a function that fills a LazyListScope. An instance
 * holds one CartPresentation snapshot plus the callbacks for each user action. When invoked, it
 * emits the list entries in a fixed order: one row per delivery group, the payment section, one
 * row per selected coupon, then the coupon, notes, tip and receipt sections, and finally an empty
 * trailing item. The rows only render data and pass user actions to the callbacks; none of the
 * code here changes the presentation.
 */
package com.zalrozo.locale.feature.cart.cartMain

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalrozo.designSystem.core.coreComponents.icon.PenToSquare
import com.zalrozo.designSystem.core.coreComponents.icon.StickyNote
import com.zalrozo.designSystem.core.coreComponents.icon.Trash
import com.zalrozo.locale.feature.cart.cartMain.components.models.CouponCardDetails
import com.zalrozo.locale.feature.orders.core.shared.ProductItem
import com.zalrozo.locale.feature.orders.core.shared.ProductItemGroup
import com.zalrozo.locale.feature.orders.core.shared.ProductItemOptions
import com.zalrozo.locale.feature.orders.core.shared.model.ProductItemDetails

/**
 * Because it implements (LazyListScope) -> Unit, an instance can be passed wherever a lazy list
 * content lambda is expected. The notes text arrives separately from the presentation and is
 * paired with onNoteChanged.
 */
internal class CartScreenItems(
    private val presentation: CartViewModel.CartPresentation,
    private val onProductItemChangeQuantityRequested: (ProductItemDetails) -> Unit,
    private val editProductItemNotesRequested: (ProductItemDetails) -> Unit,
    private val editProductItemRequested: (ProductItemDetails) -> Unit,
    private val removeProductItemRequested: (ProductItemDetails) -> Unit,
    private val fragment: CartFragment,
    private val unselectCoupon: (CartViewModel.CartPresentation.SelectedCoupons) -> Unit,
    private val onViewAllCouponsSelected: () -> Unit,
    private val onAddCouponSelected: () -> Unit,
    private val onCouponCardSelected: (CouponCardDetails) -> Unit,
    private val onCouponInformationClicked: (CouponCardDetails) -> Unit,
    private val notes: String,
    private val onNoteChanged: (String) -> Unit,
    private val onOtherTip: () -> Unit,
    private val onTipValueSet: (Double) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // Entries appear on screen in the order they are declared here. Delivery groups are
        // numbered from one, so the group at list index 0 is shown with index 1. Every group is
        // shown expanded and cannot be collapsed, which is why its expand handler does nothing.
        with(lazyListScope) {
            // Cart items
            itemsIndexed(presentation.productDeliveryGroups) { deliveryGroupIndex, deliveryGroup ->
                ProductItemGroup(
                    index = deliveryGroupIndex + 1,
                    quotedAt = deliveryGroup.quotedAt,
                    group = deliveryGroup.groupDetails,
                    isDetailExpanded = true,
                    onExpandingRequested = DoNothingAction,
                    itemOptionsMap = deliveryGroup.groupDetails.products.associate { productItemDetail ->
                        productItemDetail.id to listOfNotNull(
                            if (productItemDetail.canAddNotes) {
                                // The per-product options are built in the order notes, edit,
                                // trash, and listOfNotNull removes the options that do not apply.
                                // For example, a customizable product without notes gets only edit
                                // and trash. The map is keyed by product id, so if an id repeats,
                                // associate keeps the last product's options.
                                ProductItemOptions(StickyNote, editProductItemNotesRequested)
                            } else {
                                null
                            },
                            if (productItemDetail.customizable) {
                                ProductItemOptions(PenToSquare, editProductItemRequested)
                            } else {
                                null
                            },
                            ProductItemOptions(Trash, removeProductItemRequested),
                        )
                    },
                    onQuantityClicked = onProductItemChangeQuantityRequested,
                    expandable = false,
                    showState = false,
                    modifier = Modifier.padding(vertical = 8.dp),
                )
            }

            item {
                CartPaymentSection(
                    modifier = Modifier,
                    cartPresentation = presentation,
                    fragment = fragment,
                )
            }

            // Each selected coupon becomes a product-style row whose only option is a trash
            // action.
            items(presentation.selectedCoupons) { selectedCoupons ->
                ProductItem(
                    details = selectedCoupons.couponsDetails,
                    modifier = Modifier,
                    options = listOf(
                        ProductItemOptions(Trash) {
                            // The lambda captures this row's coupon, so removing the row unselects
                            // that coupon and no other.
                            unselectCoupon(selectedCoupons)
                        },
                    ),
                )
            }

            item {
                // Coupons
                CouponSection(
                    modifier = Modifier,
                    presentation = presentation,
                    fragment = fragment,
                    onViewAllCouponsSelected = onViewAllCouponsSelected,
                    onAddCouponSelected = onAddCouponSelected,
                    onCouponCardSelected = onCouponCardSelected,
                    onCouponInformationClicked = onCouponInformationClicked,
                )
            }

            // The lambda passes each edited text straight to onNoteChanged. The field shows
            // whatever notes value this object was given, so an edit appears on screen only after
            // the caller passes in the new text.
            item {
                // Notes
                NoteSection(
                    fragment = fragment,
                    notes = notes,
                    onNoteChanged = {
                        onNoteChanged(it)
                    },
                )
            }

            // Preset tip amounts are sent to onTipValueSet as a Double. The custom tip choice
            // calls onOtherTip instead.
            item {
                // Tip
                TipSection(
                    fragment = fragment,
                    presentation = presentation,
                    onOtherTip = onOtherTip,
                    onTipValueSet = onTipValueSet,
                )
            }

            // Receipt
            item {
                // ReceiptComponent is called with the fragment as receiver. It draws the
                // presentation's payment information with padding on all sides.
                with(fragment) {
                    ReceiptComponent(
                        paymentInfo = presentation.paymentInformation,
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    )
                }
            }

            // Trailing static item
            item { }
        }
    }
}
