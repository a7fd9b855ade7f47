/*
 * Composes the cart header through an operator invoke that takes a LazyItemScope. It draws one row
 * of bold magenta links for order type, place and time, joined by plain connector words, and puts
 * a red notice under that row when the store is closed. Each link calls the matching callback
 * given to the constructor. All the text comes from presentation.deliveryInformation, which is
 * fixed per instance, so new delivery data needs a new header instance.
 */
package com.zalrozo.locale.feature.cart.cartMain

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.locale.core.remote.api.OrderType
import com.zalrozo.locale.feature.cart.cartMain.CartViewModel.CartPresentation.DeliveryInformation.CartAddress
import com.zalrozo.locale.feature.cart.cartMain.CartViewModel.CartPresentation.DeliveryInformation.OrderTime

/**
 * The pinned line over the cart: order type, address or store, and time, each tappable to change
 * it, e.g. "Delivery to Home now". A closed store adds its message below.
 */
internal class CartScreenStickyHeader(
    private val presentation: CartViewModel.CartPresentation,
    private val fragment: CartFragment,
    private val onOrderTypeClick: () -> Unit,
    private val onAddressClick: () -> Unit,
    private val onDeliveryTimeClick: () -> Unit,
    private val dirty: Int,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        val info = presentation.deliveryInformation
        // Two styles are used: plain for the connector words and the closed-store notice, and bold
        // for every tappable value.
        val plain = TextOptions(size = LocaleTextSize.Small, weight = LocaleTextWeight.Regular)
        val link = TextOptions(size = LocaleTextSize.Small, weight = LocaleTextWeight.Bold)

        // The column has an opaque white background and padding of 16dp by 10dp, with its two
        // children spaced 4dp apart.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(LocaleColor.White.color)
                .padding(horizontal = 16.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(
                    text = stringResource(
                        if (info.orderType == OrderType.Pickup) R.string.cart_main_address_order_type_pickup
                        else R.string.cart_main_address_order_type_delivery
                    ),
                    modifier = Modifier.clickable(onClick = onOrderTypeClick),
                    color = LocaleColor.Magenta,
                    options = link,
                )
                // Guest composes nothing, so the row runs straight from order type to time. NotSet
                // shows a prompt link instead of a value. Delivery adds the "to" connector and the
                // address text, and Store adds the "at" connector and the store name. Every place
                // link calls onAddressClick.
                when (val address = info.address) {
                    CartAddress.Guest -> Unit
                    CartAddress.NotSet -> Text(
                        text = stringResource(R.string.cart_main_address_select_address_label),
                        modifier = Modifier.clickable(onClick = onAddressClick),
                        color = LocaleColor.Magenta,
                        options = link,
                    )
                    is CartAddress.Delivery -> {
                        Text(stringResource(R.string.cart_main_address_connector_to), options = plain)
                        Text(
                            text = address.address,
                            modifier = Modifier.clickable(onClick = onAddressClick),
                            color = LocaleColor.Magenta,
                            options = link,
                        )
                    }
                    is CartAddress.Store -> {
                        Text(stringResource(R.string.cart_main_address_connector_at), options = plain)
                        Text(
                            text = address.name,
                            modifier = Modifier.clickable(onClick = onAddressClick),
                            color = LocaleColor.Magenta,
                            options = link,
                        )
                    }
                }
                // Now is a single link with no connector. Later adds the "on" connector and the
                // date, formatted through DescriptionDateFormatter's toString. Both call
                // onDeliveryTimeClick. For example, a pickup at a store for a later time reads:
                // pickup label, "at", store name, "on", formatted date.
                when (val time = info.orderTime) {
                    OrderTime.Now -> Text(
                        text = stringResource(R.string.cart_main_address_time_now),
                        modifier = Modifier.clickable(onClick = onDeliveryTimeClick),
                        color = LocaleColor.Magenta,
                        options = link,
                    )
                    is OrderTime.Later -> {
                        Text(stringResource(R.string.cart_main_address_connector_on), options = plain)
                        Text(
                            text = DescriptionDateFormatter(time.dateTime).toString(),
                            modifier = Modifier.clickable(onClick = onDeliveryTimeClick),
                            color = LocaleColor.Magenta,
                            options = link,
                        )
                    }
                }
            }
            // The closed-store notice sits below the row, not inside it, and cannot be tapped.
            if (!info.isStoreOpen) {
                Text(
                    text = stringResource(R.string.cart_main_closed_store_message),
                    color = LocaleColor.Red,
                    options = plain,
                )
            }
        }
    }
}
