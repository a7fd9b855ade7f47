/*
 * Renders one saved-address row that can swipe open to reveal favorite, edit and delete buttons,
 * plus the body text showing the name, upper-cased address and optional w3w tag.
 * AddressListingItem owns a SwiperState that both the swipe gesture and the ellipsis button drive,
 * so the trailing actions can be opened either way. Rows whose type is LunchClub get no trailing
 * actions and no ellipsis, only a larger LunchClub icon. Taps are passed up through the three
 * callbacks and nothing here changes the presentation itself.
 */
package com.zalrozo.locale.feature.main.menu.saved_addresses.screen.uiItems

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.dp
import com.zalrozo.designSystem.components.swiper.Swiper
import com.zalrozo.designSystem.components.swiper.SwiperShowState
import com.zalrozo.designSystem.components.swiper.SwiperState
import com.zalrozo.designSystem.core.clickableSingle
import com.zalrozo.designSystem.core.coreComponents.icon.DpSize
import com.zalrozo.designSystem.core.coreComponents.icon.Ellipsis
import com.zalrozo.designSystem.core.coreComponents.icon.Heart
import com.zalrozo.designSystem.core.coreComponents.icon.Icon
import com.zalrozo.designSystem.core.coreComponents.icon.LocaleIcon
import com.zalrozo.designSystem.core.coreComponents.icon.LocaleLunchClub
import com.zalrozo.designSystem.core.coreComponents.icon.Pen
import com.zalrozo.designSystem.core.coreComponents.icon.PinOutline
import com.zalrozo.designSystem.core.coreComponents.icon.Trash
import com.zalrozo.designSystem.core.coreComponents.icon.defaultIconConfig
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.locale.feature.main.menu.saved_addresses.R
import com.zalrozo.locale.core.designSystem.core.R as CoreR

/**
 * The three callbacks fire from the trailing buttons only, so for a LunchClub presentation none of
 * them can ever be called.
 */
@Composable
fun AddressListingItem(
    onFavoriteRequested: () -> Unit,
    onEditRequested: () -> Unit,
    onDeleteRequested: () -> Unit,
    presentation: AddressItemPresentation,
    modifier: Modifier = Modifier,
) {
    // Each row keeps its own swipe state across recompositions; remember does not survive
    // configuration changes, so an open row closes again after, for example, a rotation.
    val state = remember { SwiperState() }
    // The Row below is the swiped foreground, and endContent is what it uncovers on the end side.
    Swiper(
        modifier = modifier,
        state = state,
        endContent = {
            if (presentation.type != AddressPresentationType.LunchClub) {
                // A default address hides the heart, since favoriting it again would do nothing:
                // isSetAsDefault true gives only pen and trash.
                TrailingIcons(
                    shouldShowFavoriteButton = !presentation.isSetAsDefault,
                    onFavoriteRequested = onFavoriteRequested,
                    onEditRequested = onEditRequested,
                    onDeleteRequested = onDeleteRequested,
                    modifier = Modifier.padding(start = 10.dp),
                )
            }
        },
    ) {
        // The white background keeps the trailing buttons hidden under the row until it slides
        // aside.
        Row(
            modifier = Modifier.background(LocaleColor.White.color),
            horizontalArrangement = Arrangement.spacedBy(24.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The leading icon reflects the default flag: a heart for the default address, a pin
            // outline for every other.
            val icon: LocaleIcon = if (presentation.isSetAsDefault) Heart else PinOutline
            Icon(
                icon = icon,
                config = defaultIconConfig(
                    icon = icon,
                    color = LocaleColor.Magenta,
                ),
            )

            // Weight 1f lets the body take all width left after the fixed-size icons, so long
            // names push no icon off the row.
            AddressListingBody(
                presentation = presentation,
                modifier = Modifier.weight(1f),
            )
            // Same condition as endContent, so the ellipsis shows exactly when there are actions
            // to reveal.
            if (presentation.type != AddressPresentationType.LunchClub) {
                // Tapping moves None to End and any other state to None, so a row half-swiped from
                // elsewhere closes instead of opening.
                IconBox(
                    icon = Ellipsis,
                    onClicked = {
                        // Toggles the trailing actions of the swiper
                        state.showState.value = if (state.showState.value == SwiperShowState.None) SwiperShowState.End else SwiperShowState.None
                    }
                )
            } else {
                // LunchClub rows show a fixed 40dp icon in the slot the ellipsis uses elsewhere.
                Icon(
                    icon = LocaleLunchClub,
                    size = DpSize(40.dp),
                    config = defaultIconConfig(
                        icon = LocaleLunchClub,
                        color = LocaleColor.Magenta,
                    ),
                )
            }
        }
    }
}

/**
 * Public so it can lay out the name and address on its own, without the swipe wrapper.
 */
@Composable
fun AddressListingBody(
    presentation: AddressItemPresentation,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = presentation.name,
            color = LocaleColor.DarkGray,
            options = TextOptions(
                size = LocaleTextSize.Small,
                weight = LocaleTextWeight.Semi,
            ),
        )
        Column {
            // Upper-cased with the device's current locale, so "main street" shows as "MAIN
            // STREET", following that locale's casing rules.
            Text(
                text = presentation.address.toUpperCase(Locale.current),
                color = LocaleColor.LightGray,
                options = TextOptions(
                    size = LocaleTextSize.XxSmall,
                    weight = LocaleTextWeight.Semi,
                ),
            )
            // The elnevia row appears only for a non-null, non-blank tag. An empty or
            // whitespace tag shows no icon either.
            if (!presentation.w3wTag.isNullOrBlank()) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The 10dp icon matches the extra-small tag text beside it.
                    Image(
                        painter = painterResource(id = CoreR.drawable.ic_w3w),
                        contentDescription = stringResource(id = R.string.saved_addresses_content_description_w3w_icon),
                        modifier = Modifier.size(10.dp),
                    )
                    // Reached only for a non-blank tag, so orEmpty returns the tag itself here.
                    Text(
                        text = presentation.w3wTag.orEmpty(),
                        color = LocaleColor.LightGray,
                        options = TextOptions(
                            size = LocaleTextSize.XxSmall,
                            weight = LocaleTextWeight.Semi,
                        ),
                    )
                }
            }
        }
    }
}

/**
 * Buttons appear in a fixed order: optional heart, then pen, then trash, spaced 10dp apart.
 */
@Composable
private fun TrailingIcons(
    shouldShowFavoriteButton: Boolean,
    onFavoriteRequested: () -> Unit,
    onEditRequested: () -> Unit,
    onDeleteRequested: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only the heart takes the magenta tint; pen and trash use the IconBox default dark gray.
        if (shouldShowFavoriteButton) {
            IconBox(
                icon = Heart,
                onClicked = onFavoriteRequested,
                tint = LocaleColor.Magenta,
            )
        }

        IconBox(
            icon = Pen,
            onClicked = onEditRequested,
        )

        IconBox(
            icon = Trash,
            onClicked = onDeleteRequested,
        )
    }
}

/**
 * A square-ish tappable tile shared by the ellipsis and all trailing actions.
 */
@Composable
private fun IconBox(
    icon: LocaleIcon,
    modifier: Modifier = Modifier,
    onClicked: () -> Unit,
    tint: LocaleColor = LocaleColor.DarkGray,
) {
    // Modifier order matters: clip comes first so the click indication and background follow the
    // 8dp rounded corners, and padding comes last so the 8dp inset stays inside the clickable
    // area.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .clickableSingle {
                // The callback runs through clickableSingle rather than clickable, so any limit on
                // repeated taps lives in that design-system helper.
                onClicked.invoke()
            }
            .background(LocaleColor.LightBackground.color)
            .padding(8.dp),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            icon = icon,
            config = defaultIconConfig(
                icon = icon,
                color = tint,
            ),
        )
    }
}
