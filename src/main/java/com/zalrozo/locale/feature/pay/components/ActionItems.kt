/*
 * Shows up to three tappable cards in a row on the payment confirmation screen: order type,
 * address and, when `hasTimeslots` is false, delivery time. Each card calls its own callback. The
 * time card measures its rendered height into `lastItemHeight`. The first two cards read that
 * state, so after the measurement all three share one height. Before any measurement, or if the
 * time card never appears, the first two cards keep their natural height.
 */
package com.zalrozo.locale.feature.pay.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.zalrozo.designSystem.core.clickableSingle
import com.zalrozo.designSystem.core.coreComponents.icon.Calendar
import com.zalrozo.designSystem.core.coreComponents.icon.Clock
import com.zalrozo.designSystem.core.coreComponents.icon.Delivery
import com.zalrozo.designSystem.core.coreComponents.icon.DpSize
import com.zalrozo.designSystem.core.coreComponents.icon.Icon
import com.zalrozo.designSystem.core.coreComponents.icon.LocaleIcon
import com.zalrozo.designSystem.core.coreComponents.icon.PinOutline
import com.zalrozo.designSystem.core.coreComponents.icon.Shop
import com.zalrozo.designSystem.core.coreComponents.icon.defaultIconConfig
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextAlignment
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.locale.core.remote.api.OrderType
import com.zalrozo.locale.feature.pay.R
import com.zalrozo.locale.feature.pay.core.models.PaymentConfirmationPresentation

@Composable
fun AddressActions(
  presentation: PaymentConfirmationPresentation,
  onChangeDeliveryTypeRequest: () -> Unit,
  onChangeAddressRequest: () -> Unit,
  onChangeDeliveryTimeRequest: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // The `when` is used as a value and has no `else`, so any new `OrderType` case must get a branch
  // here or the code won't compile.
  val (typeIcon, typeLabelRes) = when (presentation.orderType) {
    OrderType.Delivery -> Delivery to R.string.payment_screen_delivery_label
    OrderType.Pickup -> Shop to R.string.payment_screen_pickup_label
  }
  // A later delivery shows the calendar icon and an immediate one shows the clock.
  val timeIcon = if (presentation.isDeliveryForLater) Calendar else Clock
  // A null estimate falls back to the localized default time text.
  val timeText = presentation.deliveryEstimate ?: stringResource(R.string.payment_screen_delivery_default_time)

  // Captured here so the pixel height reported in the layout callback can be converted to Dp.
  val density = LocalDensity.current
  // Measured height of the time item, applied to the other items so all match
  var lastItemHeight: Dp? by remember { mutableStateOf(null) }

  Row(
    modifier = modifier
      .padding(8.dp),
    horizontalArrangement = Arrangement.Center,
    verticalAlignment = Alignment.Top,
  ) {
    // On the first composition `lastItemHeight` is null, so this card and the address card take
    // their content height until the time card has been laid out.
    AddressActionItem(
      icon = typeIcon,
      label = stringResource(typeLabelRes),
      onClicked = onChangeDeliveryTypeRequest,
      modifier = Modifier
        .padding(4.dp)
        .width(120.dp)
        .applyHeightOrNothing(lastItemHeight)
    )
    AddressActionItem(
      icon = PinOutline,
      label = presentation.address,
      onClicked = onChangeAddressRequest,
      modifier = Modifier
        .padding(4.dp)
        .width(120.dp)
        .applyHeightOrNothing(lastItemHeight)
    )
    // When timeslots exist, this card isn't composed and nothing updates `lastItemHeight`. The
    // state then keeps whatever value it last had, or null if it was never set.
    if (presentation.hasTimeslots.not()) {
      AddressActionItem(
        icon = timeIcon,
        label = timeText,
        onClicked = onChangeDeliveryTimeRequest,
        modifier = Modifier
          .padding(4.dp)
          .width(120.dp)
          .onGloballyPositioned {
            // Runs after layout. For example, 300 px at density 2.0 gives 150.dp, and writing that
            // state recomposes the row with the height applied. Writing an equal Dp value again
            // doesn't trigger a further recomposition.
            lastItemHeight = with(density) { it.size.height.toDp() }
          }
      )
    }
  }
}

/**
 * When the height is null, the receiver is returned unchanged so the card sizes to its content.
 * Otherwise a fixed height is appended to the chain.
 */
private fun Modifier.applyHeightOrNothing(height: Dp?): Modifier {
  return height?.let { h -> height(h) } ?: this
}

@Composable
private fun AddressActionItem(
  icon: LocaleIcon,
  label: String,
  onClicked: () -> Unit,
  modifier: Modifier = Modifier
) {
  // Remembered so the same shape instance is reused across recompositions.
  val shape = remember { RoundedCornerShape(12.dp) }
  // Modifier order matters here. The shadow comes before the clip so it draws outside the rounded
  // bounds. The background follows the clip so it gets rounded corners. The padding comes last so
  // it insets only the content, while the click area covers the whole card.
  Column(
    verticalArrangement = Arrangement.spacedBy(8.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
    modifier = modifier
      .shadow(8.dp, shape)
      .clip(shape)
      .background(LocaleColor.White.color)
      .clickableSingle {
        onClicked()
      }
      .padding(8.dp),
  ) {
    Icon(
      icon = icon,
      size = DpSize(20.dp),
      config = icon.defaultIconConfig(LocaleColor.Magenta),
    )
    Text(
      text = label,
      color = LocaleColor.DarkGray,
      options = TextOptions(
        size = LocaleTextSize.XSmall,
        weight = LocaleTextWeight.Semi,
        overflow = TextOverflow.Ellipsis,
        alignment = LocaleTextAlignment.Center
      )
    )
  }

}
