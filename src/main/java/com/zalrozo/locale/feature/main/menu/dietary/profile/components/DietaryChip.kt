/*
 * Renders a dietary profile as a pill-shaped chip. The profile decides the label and accent color
 * unless the diet is marked unfit. The chipPrimaryColor extension maps each profile to its theme
 * color. DietaryChip swaps both label and color for the unfit case, then passes them to CoreChip
 * with the shared chip background.
 */
package com.zalrozo.locale.feature.main.menu.dietary.profile.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zalrozo.designSystem.core.coreComponents.chip.ChipType
import com.zalrozo.designSystem.core.coreComponents.chip.CoreChip
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.designSystem.core.theme.dietaryDairyFreeColor
import com.zalrozo.designSystem.core.theme.dietaryGlutenFreeColor
import com.zalrozo.designSystem.core.theme.dietaryKetoColor
import com.zalrozo.designSystem.core.theme.dietaryUnfitColor
import com.zalrozo.designSystem.core.theme.dietaryVeganColor
import com.zalrozo.designSystem.core.theme.dietaryVegetarianColor
import com.zalrozo.locale.feature.main.menu.dietary.profile.R
import com.zalrozo.locale.feature.main.menu.dietary.profile.models.DietaryProfile

/**
 * The when has no else branch, so adding a DietaryProfile constant stops compilation until a color
 * is mapped here.
 */
internal val DietaryProfile.chipPrimaryColor: LocaleColor
    get() = when (this) {
        DietaryProfile.GlutenFree -> dietaryGlutenFreeColor
        DietaryProfile.Vegetarian -> dietaryVegetarianColor
        DietaryProfile.Vegan -> dietaryVeganColor
        DietaryProfile.DairyFree -> dietaryDairyFreeColor
        DietaryProfile.Keto -> dietaryKetoColor
    }

@Composable
fun DietaryChip(dietaryProfile: DietaryProfile, isUnfit: Boolean, modifier: Modifier = Modifier) {
    val dietaryLabel = stringResource(id = dietaryProfile.labelResource)
    // In the unfit case, the profile's own label is the format argument of the unfit string, and
    // every profile gets the same dietaryUnfitColor. For example, an unfit Vegan chip loses the
    // vegan color.
    val (chipHint, primaryColor) = if (isUnfit) {
        stringResource(
            id = R.string.dietary_profile_unfit_diet_chip_label,
            dietaryLabel
        ) to dietaryUnfitColor
    } else {
        dietaryLabel to dietaryProfile.chipPrimaryColor
    }
    CoreChip(
        label = chipHint,
        primaryColor = primaryColor,
        modifier = modifier,
        backgroundColor = LocaleColor.ChipBackground,
        type = ChipType.Pill
    )
}
