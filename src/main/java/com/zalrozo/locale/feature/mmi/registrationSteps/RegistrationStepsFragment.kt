/*
 * Shows a collapsible screen that guides the user through two numbered steps, registering and then
 * going on to order, with a button for more information at the end. The fragment runs injection
 * when attached, gets its view model from the injected factory, and hands view model calls and
 * back navigation down to the composables as plain lambdas. The composables keep no state of their
 * own apart from the collapse properties. The screen puts an image header above a list whose title
 * stays pinned while the list scrolls, and both steps are drawn by one card composable.
 */
package com.zalrozo.locale.feature.mmi.registrationSteps

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.zalrozo.core.ui.composeIntegration.fragment.ComposeFragment
import com.zalrozo.designSystem.components.collapsableScreen.core.CollapsedProperties
import com.zalrozo.designSystem.components.collapsableScreen.core.CoreCollapsable
import com.zalrozo.designSystem.core.clickableIcon
import com.zalrozo.designSystem.core.coreComponents.button.Button
import com.zalrozo.designSystem.core.coreComponents.button.ButtonVariant
import com.zalrozo.designSystem.core.coreComponents.icon.ChevronLeft
import com.zalrozo.designSystem.core.coreComponents.icon.DpSize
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
import com.zalrozo.designSystem.core.theme.brandBrush
import com.zalrozo.locale.feature.mmi.core.R as CoreR
import com.zalrozo.locale.feature.mmi.registrationSteps.di.RegistrationStepsComponent

class RegistrationStepsFragment : ComposeFragment() {

    /**
     * The factory lambda runs only on the first read of viewModel. Content makes that first read
     * when it builds the bound references, which happens after onAttach has run injection.
     */
    private val viewModel: RegistrationStepsViewModel by viewModels { viewModelFactory }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs after super.onAttach, so the fragment is already attached. It also runs
        // before any composition can read viewModel.
        with(RegistrationStepsComponent) { inject() }
    }

    @Composable
    override fun Content() {
        // The register callback calls requireContext only on click, so it uses the context the
        // fragment has at that moment rather than one captured earlier. The other two callbacks
        // are bound references to view model methods.
        RegistrationStepsScreen(
            onBackRequested = ::popBackStack,
            onRegisterActionClicked = {
                viewModel.redirectToRegisterWebView(requireContext())
            },
            onMoreInfoRequested = viewModel::redirectToFAQ,
            onContinueOrderingRequested = viewModel::redirectToCart,
            modifier = Modifier
        )
    }


    /**
     * The opt-in is needed for stickyHeader, which the foundation library marks as experimental.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun RegistrationStepsScreen(
        onBackRequested: () -> Unit,
        onRegisterActionClicked: () -> Unit,
        onContinueOrderingRequested: () -> Unit,
        onMoreInfoRequested: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        // Both ratios start at 0.25f. The resulting properties object goes to CoreCollapsable as
        // collapsedProperties.
        val scrollableProperties = CollapsedProperties.rememberCollapsedProperties(
            initialCollapsedRatio = 0.25f,
            initialExpandedRatio = 0.25f,
        )
        // CoreCollapsable lays out topContent above a scrolling list. Each list entry is 16dp from
        // the next, and the list has 16dp padding at its top and bottom.
        CoreCollapsable(
            topContent = {
                TopContent(onBackRequested = onBackRequested, modifier = Modifier)
            },
            content = {
                stickyHeader {

                    // The header has an opaque FadedLightGray background matching contentModifier.
                    // Without it, cards scrolling under the pinned title would show through. This
                    // title and the divider use the app-level R, while the step texts use this
                    // module's R.
                    Text(
                        text = stringResource(com.zalrozo.locale.R.string.mmi_faq_guide_title),
                        color = LocaleColor.DarkGray,
                        options = TextOptions(
                            size = LocaleTextSize.XLarge,
                            weight = LocaleTextWeight.Bold,
                        ),
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(LocaleColor.FadedLightGray.color)
                            .padding(16.dp),
                    )
                }
                item {
                    // Step 1 calls onRegisterActionClicked, which in turn asks the view model to
                    // open the registration web view.
                    GuideCard(
                        numberLabel = 1,
                        title = stringResource(R.string.mmi_faq_guide_step_register_title),
                        description = stringResource(R.string.mmi_faq_guide_step_register_subtitle),
                        actionLabel = stringResource(
                            R.string.mmi_faq_guide_step_register_action_label
                        ),
                        onAction = {
                            onRegisterActionClicked()
                        },
                        modifier = Modifier.padding(horizontal = 16.dp)
                    )
                }
                item {
                    // Centered small text shown between the two step cards.
                    Text(
                        text = stringResource(com.zalrozo.locale.R.string.mmi_faq_guide_divider_label),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        options = TextOptions(
                            size = LocaleTextSize.XSmall,
                            weight = LocaleTextWeight.Regular,
                            alignment = LocaleTextAlignment.Center,
                        ),
                        color = LocaleColor.DarkGray,
                    )
                }
                item {
                    // Step 2 calls onContinueOrderingRequested, which leads to the view model's
                    // cart redirect.
                    GuideCard(
                        numberLabel = 2,
                        title = stringResource(R.string.mmi_faq_guide_step_enjoy_title),
                        description = stringResource(R.string.mmi_faq_guide_step_enjoy_subtitle),
                        actionLabel = stringResource(
                            R.string.mmi_faq_guide_step_enjoy_action_label
                        ),
                        onAction = {
                            onContinueOrderingRequested()
                        },
                        modifier = Modifier.padding(horizontal = 16.dp)
                    )
                }
                item {
                    // This button gets 20dp of horizontal padding, while the cards get 16dp.
                    Button(
                        text = stringResource(R.string.mmi_faq_guide_step_more_info),
                        onClick = onMoreInfoRequested,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp),
                        variant = ButtonVariant.SecondaryVariant,
                        headingIcon = Info,
                    )
                }
            },
            modifier = modifier,
            contentModifier = Modifier.background(LocaleColor.FadedLightGray.color),
            contentPadding = PaddingValues(vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            collapsedProperties = scrollableProperties,
        )
    }

    /**
     * Stacks three layers in one Box: the painted background image, a gradient overlay, and two
     * icons. Later children draw on top of earlier ones, so the icons stay visible above the
     * gradient.
     */
    @Composable
    private fun TopContent(
        onBackRequested: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        // FillBounds stretches the image to the Box's exact size without keeping its aspect ratio.
        val backgroundImagePainter = painterResource(CoreR.drawable.mmi_background_image)
        Box(
            modifier = modifier
                .fillMaxSize()
                .paint(
                    painter = backgroundImagePainter,
                    contentScale = ContentScale.FillBounds
                )
        ) {
            // verticalGradient spreads the three colors evenly, at 0, 0.5 and 1 of the height. As
            // a result the top half stays fully transparent, and the bottom half fades into
            // FadedLightGray. That color is the list's background, so the header blends into the
            // content below it.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                LocaleColor.Transparent.color,
                                LocaleColor.Transparent.color,
                                LocaleColor.FadedLightGray.color
                            )
                        ),
                    )
            )
            // With no explicit alignment this icon sits at the Box's top start. Its padding of
            // 20dp horizontal and 30dp vertical places it away from the edges, and a tap calls
            // onBackRequested.
            Icon(
                icon = ChevronLeft,
                config = defaultIconConfig(
                    icon = ChevronLeft,
                    color = LocaleColor.White
                ),
                modifier = Modifier
                    .padding(horizontal = 20.dp, vertical = 30.dp)
                    .clickableIcon {
                        onBackRequested()
                    }
            )
            // A 100dp bag icon centered in the header.
            Icon(
                icon = LocaleIcon.FromResources(CoreR.drawable.ic_mmi_white_bag),
                size = DpSize(100.dp),
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }

    /**
     * Draws a white rounded card with a numbered badge, a title, a description and a full-width
     * action button. Unlike the other composables here it is not private. The caller's modifier
     * comes first in the chain, so padding passed in ends up outside the shadow.
     */
    @Composable
    fun GuideCard(
        numberLabel: Int,
        title: String,
        description: String,
        actionLabel: String,
        onAction: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        // Order matters in this chain. The shadow and the white background share the same 8dp
        // rounded shape, so the shadow follows the card's corners. The final 8dp padding then
        // insets the card's contents inside the white area.
        Column(
            modifier = modifier
                .shadow(elevation = 8.dp, shape = RoundedCornerShape(8.dp))
                .background(color = LocaleColor.White.color, RoundedCornerShape(8.dp))
                .padding(8.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
            ) {
                // Renders the step number as text, so 1 becomes "1". The brand background is
                // applied before width and padding, so it fills the full 80dp badge with the 10dp
                // padding inside it.
                Text(
                    text = numberLabel.toString(),
                    color = LocaleColor.White,
                    options = TextOptions(
                        size = LocaleTextSize.SuperLarge,
                        weight = LocaleTextWeight.Bold,
                        alignment = LocaleTextAlignment.Center,
                    ),
                    modifier = Modifier
                        .background(brandBrush, RoundedCornerShape(8.dp))
                        .width(80.dp)
                        .padding(10.dp)
                )
                // The title and the description stack with 8dp between them and align to the
                // start. They sit beside the badge, vertically centered in the row.
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = title,
                        color = LocaleColor.DarkGray,
                        options = TextOptions(
                            size = LocaleTextSize.XLarge,
                            weight = LocaleTextWeight.Bold,
                        ),
                        modifier = Modifier
                    )

                    Text(
                        text = description,
                        color = LocaleColor.DarkGray,
                        options = TextOptions(
                            size = LocaleTextSize.XSmall,
                            weight = LocaleTextWeight.Regular,
                        ),
                        modifier = Modifier
                    )
                }
            }
            // The action spans the card's full width and uses the Brand variant, unlike the
            // secondary more-info button.
            Button(
                text = actionLabel,
                onClick = onAction,
                modifier = Modifier.fillMaxWidth(),
                variant = ButtonVariant.Brand,
            )
        }
    }
}
