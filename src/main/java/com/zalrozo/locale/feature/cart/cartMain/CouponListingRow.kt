/*
 * Fills a lazy list scope with one small coupon card per suggested coupon. The class is itself the
 * LazyListScope builder lambda, so it can be passed where list content is expected. Each card
 * writes its measured size into a shared state and sends taps to the selection or info callback
 * with its own coupon.
 */
package com.zalrozo.locale.feature.cart.cartMain

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize

import com.zalrozo.locale.feature.cart.cartMain.components.CouponCard
import com.zalrozo.locale.feature.cart.cartMain.components.models.CouponCardDetails

internal class CouponListingRow(
    private val suggestedCoupons: List<CouponCardDetails>,
    private val cardIntSize: MutableState<IntSize>,
    private val onCardSelected: (CouponCardDetails) -> Unit,
    private val onInfoClicked: (CouponCardDetails) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyRow: LazyListScope) {
        // All cards write into the one cardIntSize state, so it ends up holding the size of the
        // last card measured. An empty list emits no cards and leaves the state unchanged.
        lazyRow.items(suggestedCoupons) { couponDetails ->
            CouponCard(
                details = couponDetails,
                // Keeps track of the measured card size
                modifier = Modifier.onSizeChanged(
                    remember(cardIntSize) { { size: IntSize -> cardIntSize.value = size } }
                ),
                type = CouponCardDetails.CouponCardType.Small,
                onClicked = { onCardSelected(couponDetails) },
                onInfoClicked = { onInfoClicked(couponDetails) }
            )
        }
    }
}
