/*
 * Draws dietary chips in a row, first every unfit profile flagged as unfit, then the product's
 * remaining profiles as normal chips.
 */
package com.zalrozo.locale.feature.main.products.itemCustomization

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalrozo.locale.feature.main.menu.dietary.profile.components.DietaryChip
import com.zalrozo.locale.feature.main.products.itemCustomization.models.BaseProductData

@Composable
internal fun RowScope.DietaryChipsRow(baseProduct: BaseProductData) {
    // Profiles the item fits, shown after the highlighted unfit ones
    val otherTags = remember(baseProduct.unfitDietaryProfiles, baseProduct.dietaryProfiles) {
        baseProduct.dietaryProfiles.filterNot { profile -> profile in baseProduct.unfitDietaryProfiles }
    }
    // Unfit profiles are drawn even if they are absent from dietaryProfiles.
    baseProduct.unfitDietaryProfiles.forEach { dietaryProfile ->
        DietaryChip(
            modifier = Modifier.padding(horizontal = 2.dp, vertical = 6.dp),
            dietaryProfile = dietaryProfile,
            isUnfit = true
        )
    }
    otherTags.forEach { dietaryProfile ->
        DietaryChip(
            modifier = Modifier.padding(horizontal = 2.dp, vertical = 6.dp),
            dietaryProfile = dietaryProfile,
            isUnfit = false
        )
    }
}
