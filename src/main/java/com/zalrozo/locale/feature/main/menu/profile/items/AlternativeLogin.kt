/*
 * Renders a profile section of alternative login providers as a row of tappable tiles, each
 * showing the provider's icon, a badge while connected, and a connect or disconnect label built
 * from its name. The caller owns the state as a map from item to active flag, and this code only
 * reads it. A tap reports the item with the opposite of its current flag, so a tile changes only
 * after the caller updates the map and this section recomposes.
 */
package com.zalrozo.locale.feature.main.menu.profile.items

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zalrozo.designSystem.core.clickableSingle
import com.zalrozo.designSystem.core.coreComponents.icon.DpSize
import com.zalrozo.designSystem.core.coreComponents.icon.Icon
import com.zalrozo.designSystem.core.coreComponents.icon.SuccessBadge
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextAlignment
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.locale.feature.main.menu.profile.MyProfileViewModel.ProfilePresentation.AlternativeLoginItem
import com.zalrozo.locale.feature.main.menu.profile.R

/**
 * Emits one tile per map entry; an empty map leaves just the header above an empty row.
 */
@Composable
fun AlternativeLoginSection(
    alternativeLoginState: Map<AlternativeLoginItem, Boolean>,
    onAlterRequested: (AlternativeLoginItem, Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .padding(
                horizontal = 16.dp,
                vertical = 24.dp
            ),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The header resource is uppercased at render time, whatever casing it is stored in.
        Text(
            text = stringResource(R.string.my_profile_alternative_login_label).uppercase(),
            options = TextOptions(
                size = LocaleTextSize.Regular,
                weight = LocaleTextWeight.Semi
            ),
            color = LocaleColor.LightGray
        )
        // SpaceEvenly gives equal gaps for any number of tiles, and top alignment keeps the
        // fixed-size icon boxes level even when labels wrap to different heights.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            // Tiles appear in the map's iteration order.
            alternativeLoginState.forEach {
                val (item, isActive) = it
                // The callback carries the requested state, not the current one: an active item
                // sends false to ask for a disconnect, and an inactive item sends true.
                AlternativeLoginItem(
                    item = item,
                    isActive = isActive,
                    onClicked = { onAlterRequested(item, !isActive) },
                    modifier = Modifier
                )
            }
        }
    }
}

@Composable
private fun AlternativeLoginItem(
    item: AlternativeLoginItem,
    isActive: Boolean,
    onClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // One remembered shape clips the click area and also draws the icon's border and background,
    // so the press feedback and the outline share the same 12dp corners.
    val shapeBorder = remember { RoundedCornerShape(12.dp) }
    val name = stringResource(item.nameRes)
    // Keyed on isActive so the label resource is chosen again when the state flips.
    val labelRes = remember(isActive) {
        if (isActive) R.string.my_profile_alternative_login_disconnect_label
        else R.string.my_profile_alternative_login_connect_label
    }

    Column(
        modifier = modifier
            .clip(shapeBorder)
            .clickableSingle { onClicked() }
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 60dp box leaves 6dp around the 48dp icon tile (24dp icon plus 12dp padding per
        // side), so the bottom-end badge overlaps the tile's corner.
        Box(
            modifier = Modifier.size(60.dp)
        ) {
            Icon(
                modifier = Modifier
                    .align(Alignment.Center)
                    .border(
                        width = 1.dp,
                        color = item.borderColor.color,
                        shape = shapeBorder
                    )
                    .background(
                        color = item.backgroundColor.color,
                        shape = shapeBorder
                    )
                    .padding(12.dp),
                icon = item.icon,
                size = DpSize(24.dp)
            )
            // Runs a transition whenever isActive changes; the false branch draws nothing, so
            // switching to inactive removes the badge through the transition.
            AnimatedContent(isActive, modifier = Modifier.align(Alignment.BottomEnd)) {
                if (it) {
                    Icon(
                        icon = SuccessBadge,
                        modifier = Modifier.align(Alignment.BottomEnd),
                        size = DpSize(24.dp)
                    )
                }
            }
        }
        // The chosen connect or disconnect string is formatted with the provider's display name.
        Text(
            stringResource(labelRes, name),
            options = TextOptions(
                size = LocaleTextSize.Small,
                weight = LocaleTextWeight.Bold,
                alignment = LocaleTextAlignment.Center
            ),
            color = LocaleColor.DarkGray
        )
    }
}
