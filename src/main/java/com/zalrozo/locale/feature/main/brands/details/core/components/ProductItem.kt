/*
 * Renders one product as a tappable card: a cropped image with status badges laid over it, then
 * the name, description and dietary chips below. ProductItem draws the rounded, shadowed frame and
 * hands the same ProductItemPresentation to the image part and the body part, so both halves show
 * one product. A tap anywhere on the card calls onProductSelected with that presentation. The
 * image part loads the picture with Coil and stacks the badges. The body part hides the
 * description and the dietary row when they have nothing to show.
 */
package com.zalrozo.locale.feature.main.brands.details.core.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import com.zalrozo.designSystem.core.clickableSingle
import com.zalrozo.designSystem.core.coreComponents.badge.Badge
import com.zalrozo.designSystem.core.coreComponents.badge.BadgeStyle
import com.zalrozo.designSystem.core.coreComponents.chip.Chip
import com.zalrozo.designSystem.core.coreComponents.chip.ChipVariant
import com.zalrozo.designSystem.core.coreComponents.icon.Leaf
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextAlignment
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.locale.feature.main.brands.details.core.R
import com.zalrozo.locale.feature.main.brands.details.core.models.ProductItemPresentation
import com.zalrozo.locale.feature.main.menu.dietary.profile.components.DietaryChip

/**
 * Card entry point; a tap on the card passes the product back to the caller, while
 * onNutritionClicked is only forwarded to the image part.
 */
@Composable
internal fun ProductItem(
    productItemPresentation: ProductItemPresentation,
    onNutritionClicked: () -> Unit,
    onProductSelected: (ProductItemPresentation) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered so the shadow and the clip share one shape instance across recompositions.
    val shape = remember { RoundedCornerShape(12.dp) }
    // Modifier order matters: the shadow is drawn before the clip, so it falls outside the rounded
    // bounds, and the click handler and the white background both sit inside the clipped shape.
    Column(
        modifier
            .shadow(elevation = 8.dp, shape = shape)
            .clip(shape)
            .clickableSingle { onProductSelected(productItemPresentation) }
            .background(LocaleColor.White.color),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // The image comes first, at the top of the column, and the body follows it, both centred
        // horizontally.
        ProductItemImageContent(
            productItemPresentation = productItemPresentation,
            onNutritionClicked = onNutritionClicked,
        )
        ProductItemBodyContent(productItemPresentation = productItemPresentation)
    }
}

@Composable
private fun ProductItemImageContent(
    productItemPresentation: ProductItemPresentation,
    onNutritionClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Fixed height for the image area, so every card's image block has the same size whatever the
    // source picture is.
    val imageHeight = remember { 360.dp }

    val context = LocalContext.current
    // Keyed on imageUrl, so the request is rebuilt only when the URL changes; a new URL gives a
    // new request and a fresh crossfade.
    val imageRequest = remember(productItemPresentation.imageUrl) {
        ImageRequest.Builder(context)
            .data(productItemPresentation.imageUrl)
            .crossfade(true)
            .build()
    }

    Box(
        modifier
            .fillMaxWidth()
            .height(imageHeight),
    ) {
        // The empty loading slot shows nothing while the image loads, so the white card background
        // shows through until the crossfade. ContentScale.Crop fills the 360dp box and trims any
        // overflow.
        SubcomposeAsyncImage(
            model = imageRequest,
            contentDescription = productItemPresentation.name,
            modifier = Modifier.fillMaxSize(),
            loading = { },
            contentScale = ContentScale.Crop,
        )

        // Overlay pinned to the bottom centre of the image box, inset 14dp from the end and bottom
        // edges only.
        Row(
            modifier = Modifier
                .padding(end = 14.dp, bottom = 14.dp)
                .align(Alignment.BottomCenter),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Bottom,
        ) {
            // Takes all the width the chip leaves, so the badges stay at the start and any chip is
            // pushed to the end.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // The badges are independent of each other, so zero to three can stack here with
                // 4dp between them.
                if (productItemPresentation.isNew) {
                    Badge(
                        text = stringResource(R.string.brand_details_item_new_badge_label),
                        badgeStyle = BadgeStyle.Brand,
                    )
                }

                // Shown on its own condition, so a product can carry both the new badge and this
                // one.
                if (productItemPresentation.isOutOfStock) {
                    Badge(
                        text = stringResource(R.string.brand_details_item_temporarily_out_of_stock_badge_label),
                        badgeStyle = BadgeStyle.Brand,
                    )
                }

                // A null observation adds no badge; otherwise its text is shown as given.
                productItemPresentation.observation?.let { observation ->
                    Badge(
                        text = observation,
                        badgeStyle = BadgeStyle.Brand,
                    )
                }
            }

            // The nutrition chip is currently hidden.
            val hasNutritionChip = remember { false }

            if (hasNutritionChip) {
                Chip(
                    label = stringResource(R.string.brand_details_item_nutrition_label),
                    headingIcon = Leaf,
                    variant = ChipVariant.Secondary,
                    onClick = onNutritionClicked,
                )
            }
        }
    }
}

/**
 * Opt-in needed because FlowRow is marked with ExperimentalLayoutApi.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ProductItemBodyContent(
    productItemPresentation: ProductItemPresentation,
    modifier: Modifier = Modifier,
) {
    // The body's 12dp padding and 8dp spacing apply to whichever of the three sections are
    // present.
    Column(
        modifier
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = productItemPresentation.name,
            color = LocaleColor.MediumGray,
            options = TextOptions(
                size = LocaleTextSize.Large,
                weight = LocaleTextWeight.Bold,
                alignment = LocaleTextAlignment.Center,
            ),
        )

        // A blank description, such as "  ", is skipped entirely rather than leaving an empty
        // line.
        if (productItemPresentation.description.isNotBlank()) {
            Text(
                text = productItemPresentation.description,
                color = LocaleColor.MediumGray,
                options = TextOptions(
                    size = LocaleTextSize.Small,
                    alignment = LocaleTextAlignment.Center,
                    overflow = TextOverflow.Ellipsis,
                ),
            )
        }

        // The chip row is composed only when at least one of the two lists has entries.
        if (productItemPresentation.dietaryProfiles.isNotEmpty() ||
            productItemPresentation.unfitDietaryProfiles.isNotEmpty()
        ) {
            // Wraps after three chips; for example, two fit and three unfit profiles give one row
            // of three and one row of two, each centred.
            FlowRow(
                horizontalArrangement = Arrangement.Center,
                maxItemsInEachRow = 3,
            ) {
                // Suitable profiles come first, with the same spacing as the unsuitable ones that
                // follow.
                productItemPresentation.dietaryProfiles.forEach { profile ->
                    DietaryChip(
                        dietaryProfile = profile,
                        isUnfit = false,
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .padding(horizontal = 4.dp),
                    )
                }

                // Same chip, flagged with isUnfit, so DietaryChip can mark profiles that do not
                // fit.
                productItemPresentation.unfitDietaryProfiles.forEach { profile ->
                    DietaryChip(
                        dietaryProfile = profile,
                        isUnfit = true,
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .padding(horizontal = 4.dp),
                    )
                }
            }
        }
    }
}
