/*
 * Draws the brand details toolbar as two layers stacked in one Box, which are cross-faded by alpha
 * values taken from CollapsedProperties. The expanded layer has a back icon, a login label or the
 * user's name, a menu icon and the order location selector. The collapsed layer has a back icon,
 * the brand name and a bottom divider. Every tap is passed up through the callback parameters, so
 * the caller owns navigation, login and menu handling.
 */
package com.zalrozo.locale.features.brands.details.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zalrozo.core.ui.composeIntegration.OrderLocationSelector
import com.zalrozo.designSystem.components.collapsableScreen.core.CollapsedProperties
import com.zalrozo.designSystem.core.clickableIcon
import com.zalrozo.designSystem.core.modifyIfTrue
import com.zalrozo.designSystem.core.coreComponents.icon.Bars
import com.zalrozo.designSystem.core.coreComponents.icon.ChevronLeft
import com.zalrozo.designSystem.core.coreComponents.icon.Icon
import com.zalrozo.designSystem.core.coreComponents.icon.defaultIconConfig
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextAlignment
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocaleColor

/**
 * Both layers are always composed, whatever the collapse state, so every callback is wired in both
 * and only the opacity changes. expandedPercentage sets the expanded layer's alpha and
 * collapsedPercentage sets the collapsed layer's alpha. Nothing here keeps those two values in
 * step; that is up to the caller.
 */
@Composable
fun BrandDetailsToolbar(
    brandName: String,
    userName: String?,
    orderType: String,
    orderLocation: String,
    onOrderLocationSelectorClicked: () -> Unit,
    properties: CollapsedProperties,
    onLoginRequested: () -> Unit,
    onMenuActionClicked: () -> Unit,
    onBackRequested: () -> Unit,
    modifier: Modifier = Modifier
) {

    // A Box draws its children in order, so the collapsed layer, with its white background, is
    // painted over the expanded one. As collapsedPercentage rises, it hides the expanded content
    // behind it.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {

        //Expanded toolbar
        Column(
            modifier = Modifier
                .alpha(properties.expandedPercentage)
                .padding(top = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            ToolbarExpanded(
                onLoginRequested = onLoginRequested,
                onMenuActionClicked = onMenuActionClicked,
                onBackRequested = onBackRequested,
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .padding(top = 30.dp),
                userName = userName
            )

            //Show order type and location
            OrderLocationSelector(
                orderType = orderType,
                orderLocation = orderLocation,
                onClicked = onOrderLocationSelectorClicked,
            )

        }

        //Collapsed toolbar
        Box(
            modifier = Modifier
                .alpha(properties.collapsedPercentage)
                .background(LocaleColor.White.color),
            contentAlignment = Alignment.TopStart
        ) {

            // The parent Box already applies collapsedPercentage as alpha, and applying it again
            // here multiplies the two. At 0.5 the icon and name are drawn at 0.25 while the white
            // background is at 0.5.
            ToolbarCollapsed(
                onBackRequested = onBackRequested,
                modifier = Modifier
                    .alpha(properties.collapsedPercentage)
                    .align(Alignment.TopCenter)
                    .padding(top = 30.dp)
                    .padding(8.dp),
                brandName = brandName,
            )

            //Divider
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(LocaleColor.Border.color)
            )

        }

    }

}

@Composable
private fun ToolbarCollapsed(
    onBackRequested: () -> Unit,
    modifier: Modifier = Modifier,
    brandName: String,
) {

    // SpaceEvenly has no effect here because the weighted spacers take all the free width. Layout
    // is decided by the spacer weights alone.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {

        //Back
        Icon(
            icon = ChevronLeft,
            modifier = Modifier.clickableIcon(
                onClick = { onBackRequested.invoke() }
            ),
            config = defaultIconConfig(ChevronLeft, LocaleColor.DarkGray),
        )

        // This weight and the one after the name split the leftover width 0.75 to 1, so the name
        // sits slightly left of centre. With 70dp free, 30dp goes before the name and 40dp after
        // it.
        Spacer(modifier = Modifier.weight(0.75f))

        //Brand Name
        Text(
            text = brandName,
            color = LocaleColor.DarkGray,
            options = TextOptions(
                size = LocaleTextSize.Regular,
                weight = LocaleTextWeight.Semi,
                alignment = LocaleTextAlignment.Center
            )
        )

        Spacer(modifier = Modifier.weight(1f))

    }

}

@Composable
private fun ToolbarExpanded(
    onLoginRequested: () -> Unit,
    onMenuActionClicked: () -> Unit,
    onBackRequested: () -> Unit,
    modifier: Modifier = Modifier,
    userName: String?,
) {

    // The single 1f spacer pushes the login or user group to the right edge, leaving the back icon
    // alone on the left.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        //Back
        Icon(
            icon = ChevronLeft,
            modifier = Modifier.clickableIcon(
                onClick = { onBackRequested.invoke() }
            ),
            config = defaultIconConfig(ChevronLeft, LocaleColor.White),
        )

        Spacer(modifier = Modifier.weight(1f))

        // When there is no name, a gap of 0dp sits between the label and the menu icon; otherwise
        // 8dp. remember recomputes this only when userName changes, and a blank string counts the
        // same as null.
        val spacedBy = remember(userName) { if (userName.isNullOrBlank()) 0.dp else 8.dp }

        //User name or login label, and main menu
        Row(
            modifier = Modifier.modifyIfTrue(!userName.isNullOrBlank()) {
                // With a non-blank name, the whole group of name and menu icon is a single click
                // target that opens the menu. Neither child then gets its own handler, because the
                // conditions at the Text and the Icon are the opposite of this one.
                clickableIcon(
                    onClick = { onMenuActionClicked.invoke() }
                )
            },
            horizontalArrangement = Arrangement.spacedBy(spacedBy),
            verticalAlignment = Alignment.CenterVertically
        ) {

            //Login
            Text(
                text = if (userName.isNullOrBlank()) stringResource(
                   com.zalrozo.locale.feature.main.brands.details.R.string.brand_details_login_label
                ) else userName,
                modifier = Modifier.modifyIfTrue(userName.isNullOrBlank()) {
                    // With a null or blank name, the string resource label is shown and only the
                    // label starts login. For example, userName "   " shows the login label and
                    // tapping it calls onLoginRequested.
                    clickableIcon(
                        onClick = { onLoginRequested.invoke() }
                    )
                },
                color = LocaleColor.White,
                options = TextOptions(
                    size = LocaleTextSize.Small,
                    weight = LocaleTextWeight.Semi
                )
            )

            //Main Menu
            Icon(
                icon = Bars,
                modifier = Modifier.modifyIfTrue(userName.isNullOrBlank()){
                    // In the logged-out case the menu icon gets its own click target, so the menu
                    // stays reachable beside the login label.
                    clickableIcon(
                        onClick = { onMenuActionClicked.invoke() }
                    )
                },
                config = defaultIconConfig(Bars, LocaleColor.White)
            )

        }

    }

}
