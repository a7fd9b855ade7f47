/*
 * Builds the cart's coupon block as a column with two parts. The first is a header row holding a
 * bold title, a weighted spacer and two magenta links. The second appears only when suggested
 * coupons exist: a grey caption and a horizontally scrolling row of cards. The link taps go
 * through ViewAllCouponsAction and AddCouponAction, which wrap the given callbacks. The card row's
 * content comes from CouponListingRow, which receives the card-tap and info-tap callbacks together
 * with a remembered size state.
 */
package com.zalrozo.locale.feature.cart.cartMain

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.locale.feature.cart.cartMain.components.models.CouponCardDetails

/**
 * Coupons: links to all coupons (with the wallet's count) and to adding one, then the suggested
 * coupons of the wallet as cards; tapping a card applies it to the cart.
 */
@Composable
internal fun CouponSection(
    modifier: Modifier,
    presentation: CartViewModel.CartPresentation,
    fragment: CartFragment,
    onViewAllCouponsSelected: () -> Unit,
    onAddCouponSelected: () -> Unit,
    onCouponCardSelected: (CouponCardDetails) -> Unit,
    onCouponInformationClicked: (CouponCardDetails) -> Unit,
) {
    // Starts at IntSize.Zero and is handed to CouponListingRow. Because it is remembered, it
    // survives recompositions of this section, but it resets if the section leaves composition.
    val cardIntSize = remember { mutableStateOf(IntSize.Zero) }
    val link = TextOptions(size = LocaleTextSize.Small, weight = LocaleTextWeight.Semi)
    Column(
        modifier = modifier.padding(vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.cart_main_coupon_label),
                color = LocaleColor.DarkGray,
                options = TextOptions(size = LocaleTextSize.Regular, weight = LocaleTextWeight.Bold),
            )
            // The weighted empty box takes all the free width, which pushes both links to the end
            // of the row.
            Box(modifier = Modifier.weight(1f))
            Text(
                text = stringResource(R.string.cart_main_coupon_view_all_label, presentation.totalCoupons),
                modifier = Modifier.clickable(onClick = ViewAllCouponsAction(onViewAllCouponsSelected)),
                color = LocaleColor.Magenta,
                options = link,
            )
            Text(
                text = stringResource(R.string.cart_main_coupon_add_label),
                modifier = Modifier.clickable(onClick = AddCouponAction(onAddCouponSelected)),
                color = LocaleColor.Magenta,
                options = link,
            )
        }
        // With an empty suggestion list, neither the caption nor the LazyRow is composed, and the
        // section is just the header row.
        if (presentation.suggestedCoupons.isNotEmpty()) {
            Text(
                text = stringResource(R.string.cart_main_coupon_suggested_label),
                modifier = Modifier.padding(horizontal = 16.dp),
                color = LocaleColor.MediumGray,
                options = link,
            )
            LazyRow(
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                content = CouponListingRow(
                    presentation.suggestedCoupons,
                    cardIntSize,
                    onCouponCardSelected,
                    onCouponInformationClicked,
                ),
            )
        }
    }
}
