/*
 * Two header composables for the brand details screen: a placeholder shown while the brand loads,
 * and the loaded header, which turns the order location into toolbar text. The placeholder stacks
 * a back icon above two grey bars of fixed size. The loaded header picks a header string from the
 * order type, shows a prompt instead of an empty address name, and hands the brand name, user
 * name, collapse properties and all callbacks unchanged to BrandDetailsToolbar.
 */
package com.zalrozo.locale.features.brands.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalrozo.designSystem.components.collapsableScreen.core.CollapsedProperties
import com.zalrozo.designSystem.core.clickableIcon
import com.zalrozo.designSystem.core.coreComponents.icon.ChevronLeft
import com.zalrozo.designSystem.core.coreComponents.icon.Icon
import com.zalrozo.designSystem.core.coreComponents.icon.defaultIconConfig
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.locale.core.remote.api.OrderType
import com.zalrozo.locale.core.ui.base.R
import com.zalrozo.locale.features.brands.details.BrandDetailsViewModel.BrandDetailsPresentation
import com.zalrozo.locale.features.brands.details.BrandDetailsViewModel.OrderLocationPresentation
import com.zalrozo.locale.features.brands.details.components.BrandDetailsToolbar

/**
 * Header shown while the brand loads: the back action and grey bars where the toolbar goes.
 */
@Composable
internal fun BrandDetailsHeaderSkeleton(onBackRequested: () -> Unit) {
    // The column sits 38dp below the top and 12dp in from each side, with 12dp between the icon
    // and each bar, all aligned to the start.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp)
            .padding(top = 38.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The back icon is the placeholder's only interactive element, so the user can leave
        // before the brand has loaded.
        Icon(
            icon = ChevronLeft,
            modifier = Modifier.clickableIcon(onClick = { onBackRequested.invoke() }),
            config = defaultIconConfig(ChevronLeft, LocaleColor.White),
        )
        // Both bars are 14dp tall with 4dp rounded corners; this first one is 120dp wide and the
        // next is 200dp, so the two lines differ in length.
        Spacer(
            modifier = Modifier
                .width(120.dp)
                .height(14.dp)
                .background(LocaleColor.LightGray.color, RoundedCornerShape(4.dp)),
        )
        Spacer(
            modifier = Modifier
                .width(200.dp)
                .height(14.dp)
                .background(LocaleColor.LightGray.color, RoundedCornerShape(4.dp)),
        )
    }
}

/**
 * The brand's toolbar with the user, the menu and the order type and place below it.
 */
@Composable
internal fun BrandDetailsHeaderWithDescription(
    onLoginRequested: () -> Unit,
    onMenuActionClicked: () -> Unit,
    onOrderLocationSelectorClicked: () -> Unit,
    presentation: BrandDetailsPresentation,
    orderLocation: OrderLocationPresentation,
    properties: CollapsedProperties,
    onBackRequested: () -> Unit,
) {
    // The when is an expression with no else branch, so it must cover every OrderType value; a new
    // OrderType value stops this compiling until it is given a header string here.
    val header = when (orderLocation.orderType) {
        OrderType.Delivery -> stringResource(R.string.delivery_to)
        OrderType.Pickup -> stringResource(R.string.pickup_at)
    }
    // Only an empty addressName falls back to the choose_your_locale text; a name made only of
    // spaces is shown as it is.
    BrandDetailsToolbar(
        brandName = presentation.details.name,
        userName = presentation.userName,
        orderType = header,
        orderLocation = orderLocation.addressName.ifEmpty { stringResource(R.string.choose_your_locale) },
        onOrderLocationSelectorClicked = onOrderLocationSelectorClicked,
        properties = properties,
        onLoginRequested = onLoginRequested,
        onMenuActionClicked = onMenuActionClicked,
        onBackRequested = onBackRequested,
        modifier = Modifier.fillMaxWidth(),
    )
}
