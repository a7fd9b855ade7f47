/*
 * Draws the collapsed brand details toolbar as the header content of an animated visibility block,
 * pinned to the top centre of the enclosing box. All data and callbacks come in through the
 * constructor. The invoke itself gets only the visibility scope and the expanded flag. Brand, user
 * and order location values come from the presentation objects. Text lookups, such as the fallback
 * location label and the order type header, go through the fragment.
 */
package com.zalrozo.locale.features.brands.details

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zalrozo.designSystem.components.collapsableScreen.core.CollapsedProperties
import com.zalrozo.locale.core.ui.base.R
import com.zalrozo.locale.features.brands.details.components.BrandDetailsToolbar

private class HeaderContentAnimatedVisibility(
    private val orderLocation: BrandDetailsViewModel.OrderLocationPresentation,
    private val presentation: BrandDetailsViewModel.BrandDetailsPresentation,
    private val fragment: BrandDetailsFragment,
    private val boxScope: BoxScope,
    private val onOrderLocationSelectorClicked: () -> Unit,
    private val properties: CollapsedProperties,
    private val onLoginRequested: () -> Unit,
    private val onMenuActionClicked: () -> Unit,
    private val onBackRequested: () -> Unit
) : @Composable (AnimatedVisibilityScope, Boolean) -> Unit {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope, isExpanded: Boolean) {
        // An empty address name falls back to the localized choose-your-locale string, so the
        // toolbar does not show an empty location.
        val orderLocationName = orderLocation.addressName.ifEmpty { fragment.getString(R.string.choose_your_locale) }
        // When isExpanded is true this composable emits nothing, and the header shows no toolbar.
        if (!isExpanded) {
            BrandDetailsToolbar(
                brandName = presentation.details.name,
                userName = presentation.userName,
                orderType = fragment.orderLocationHeader(orderLocation.orderType),
                orderLocation = orderLocationName,
                onOrderLocationSelectorClicked = onOrderLocationSelectorClicked,
                properties = properties,
                onLoginRequested = onLoginRequested,
                onMenuActionClicked = onMenuActionClicked,
                onBackRequested = onBackRequested,
                modifier = with(boxScope) { Modifier.align(Alignment.TopCenter) }
            )
        }
    }
}
