/*
 * Renders a screen listing one card per LicenseType constant inside a collapsible card layout. The
 * top area shows a cropped background image, a back chevron and a centered bag icon. The fragment
 * injects its dependencies when attached, then builds the UI by handing view model method
 * references down as plain callbacks. The composables keep no selection state of their own:
 * pressing a card's select button reports that card's type straight to handleLicenseType. The
 * lower action button calls redirectToFAQ, and the chevron pops the back stack.
 */
package com.zalrozo.locale.feature.mmi.licenseSelector

import android.content.Context
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels

import com.zalrozo.core.ui.composeIntegration.fragment.ComposeFragment
import com.zalrozo.designSystem.components.collapsableScreen.card.CollapsableCardContent
import com.zalrozo.designSystem.components.collapsableScreen.core.CollapsedProperties
import com.zalrozo.designSystem.core.clickableIcon
import com.zalrozo.designSystem.core.coreComponents.button.Button
import com.zalrozo.designSystem.core.coreComponents.button.ButtonVariant
import com.zalrozo.designSystem.core.coreComponents.icon.ChevronLeft
import com.zalrozo.designSystem.core.coreComponents.icon.DpSize
import com.zalrozo.designSystem.core.coreComponents.icon.IconConfig
import com.zalrozo.designSystem.core.coreComponents.icon.Icon
import com.zalrozo.designSystem.core.coreComponents.icon.Info
import com.zalrozo.designSystem.core.coreComponents.icon.LocaleIcon
import com.zalrozo.designSystem.core.coreComponents.icon.defaultIconConfig
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextAlignment
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.locale.feature.mmi.core.R as CoreR
import com.zalrozo.locale.feature.mmi.licenseSelector.di.LicenseSelectorComponent
import com.zalrozo.locale.feature.mmi.licenseSelector.models.LicenseType

class LicenseSelectorFragment : ComposeFragment() {
    /**
     * The view model is created lazily on first access with the injected factory, so injection in
     * onAttach must run before Content first reads it.
     */
    private val viewModel: LicenseSelectorViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs inject() with LicenseSelectorComponent as receiver; this has to happen after
        // super.onAttach and before any viewModel access, or viewModelFactory would not yet be
        // provided.
        with(LicenseSelectorComponent) { inject() }
    }

    @Composable
    override fun Content() {
        // Bound method references tie each callback to this fragment's view model instance and
        // back stack, so the inner composables need no fragment reference.
        LicenseSelectorScreen(
            onLicenseSelected = viewModel::handleLicenseType,
            onActionClicked = viewModel::redirectToFAQ,
            onBackRequested = ::popBackStack,
            modifier = Modifier.fillMaxSize()
        )
    }

    @Composable
    private fun LicenseSelectorScreen(
        onLicenseSelected: (LicenseType) -> Unit,
        onActionClicked: () -> Unit,
        onBackRequested: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        // The content lambda fills a lazy list: a top spacer, one card per enum constant, a bottom
        // spacer, then the action button, in that order.
        CollapsableCardContent(
            content = {
                item { Spacer(Modifier.height(16.dp)) }

                items(items = LicenseType.values()) { licenseType ->
                    LicenseCardContent(
                        modifier = Modifier.padding(horizontal = 20.dp),
                        type = licenseType,
                        isSelected = false,
                        onSelected = { onLicenseSelected(licenseType) }
                    )
                }

                item { Spacer(Modifier.height(16.dp)) }

                item {
                    // Modifiers apply outside-in: fillMaxWidth takes the full width, the 20.dp
                    // bottom padding leaves a gap below the button, and the 20.dp horizontal
                    // padding then trims 40.dp off its width.
                    Button(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 20.dp)
                            .padding(horizontal = 20.dp),
                        variant = ButtonVariant.SecondaryVariant,
                        text = stringResource(R.string.mmi_license_selection_action_label),
                        headingIcon = Info,
                        onClick = onActionClicked
                    )
                }
            },
            topContent = {
                TopContent(onBackRequested = onBackRequested)
            },
            properties = CollapsedProperties.rememberCollapsedProperties(0.25f, 0.25f),
            modifier = modifier,
            cardColor = LocaleColor.LightBackground,
            verticalArrangement = Arrangement.spacedBy(16.dp),
            contentPadding = PaddingValues(vertical = 16.dp),
        )
    }

    @Composable
    private fun TopContent(
        onBackRequested: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        // The image is drawn behind the children, and ContentScale.Crop fills the whole box by
        // scaling and cutting off overflow rather than letterboxing.
        Box(
            modifier = modifier
                .fillMaxSize()
                .paint(painterResource(CoreR.drawable.mmi_background_image), contentScale = ContentScale.Crop),
            contentAlignment = Alignment.TopStart
        ) {
            // The 20.dp horizontal and 36.dp vertical padding are applied before clickableIcon,
            // which places the chevron away from the top-left corner. Tapping it calls
            // onBackRequested.
            Icon(
                modifier = Modifier
                    .padding(horizontal = 20.dp, vertical = 36.dp)
                    .clickableIcon { onBackRequested() },
                icon = ChevronLeft,
                config = defaultIconConfig(
                    icon = ChevronLeft,
                    color = LocaleColor.White
                )
            )

            // The bag icon is centered inside the box regardless of the chevron, and is drawn at a
            // fixed 100.dp.
            Icon(
                modifier = Modifier.align(Alignment.Center),
                icon = LocaleIcon.FromResources(CoreR.drawable.ic_mmi_white_bag),
                size = DpSize(100.dp)
            )
        }
    }

    @Composable
    fun LicenseCardContent(
        type: LicenseType,
        isSelected: Boolean,
        onSelected: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        // Both values animate toward their targets whenever isSelected changes, rather than
        // jumping: elevation moves between 0.dp and 12.dp, and the border color moves between
        // Border and Red.
        val elevation by animateDpAsState(targetValue = if (isSelected) 12.dp else 0.dp)
        val borderColor by animateColorAsState(
            targetValue = if (isSelected) LocaleColor.Red.color else LocaleColor.Border.color
        )
        // One shape is shared by the shadow, clip, border and background so all four follow the
        // same 8.dp corners.
        val shape = RoundedCornerShape(8.dp)

        // The shadow comes before clip, so the shadow is drawn outside the clipped area instead of
        // being cut off. The 14.dp padding comes last, insetting only the card's children.
        Column(
            modifier = modifier
                .shadow(
                    elevation = elevation,
                    shape = shape
                )
                .clip(shape = shape)
                .border(
                    width = 1.dp,
                    color = borderColor,
                    shape = shape
                )
                .background(
                    color = LocaleColor.White.color,
                    shape = shape
                )
                .padding(14.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Padding is applied before size, so the circular gradient background spans 20 + 46 +
            // 20 = 86.dp. The icon is requested at 36.dp inside the inner 46.dp area and is tinted
            // with the type's own color.
            Icon(
                modifier = Modifier
                    .background(
                        brush = type.brush,
                        shape = CircleShape
                    )
                    .padding(20.dp)
                    .size(46.dp),
                icon = type.icon,
                size = DpSize(36.dp),
                config = IconConfig.TextConfig(tint = type.iconTint)
            )

            // Title and subtitle both come from the type's string resources, so every LicenseType
            // constant must supply titleRes and subtitleRes.
            Text(
                stringResource(type.titleRes),
                color = LocaleColor.DarkGray,
                options = TextOptions(
                    size = LocaleTextSize.Large,
                    weight = LocaleTextWeight.Bold,
                    alignment = LocaleTextAlignment.Center
                ),
            )

            Text(
                stringResource(type.subtitleRes),
                color = LocaleColor.DarkGray,
                options = TextOptions(
                    size = LocaleTextSize.Small,
                    weight = LocaleTextWeight.Regular,
                    alignment = LocaleTextAlignment.Center
                ),
            )

            // The button only invokes onSelected; which type gets reported is decided by the
            // lambda the caller built for this card.
            Button(
                modifier = Modifier.fillMaxWidth(),
                variant = ButtonVariant.SecondaryVariant,
                text = stringResource(R.string.mmi_license_selection_select_action_label),
                onClick = onSelected
            )
        }
    }
}
