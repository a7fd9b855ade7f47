/*
 * Shows a number string as small bold white text on a medium-gray rounded pill, with the pill's
 * look fixed and only its outer placement left to the caller.
 */
package com.zalrozo.locale.features.menu.mySubscriptions.tabs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocaleColor

/**
 * The number arrives already formatted as a String and is shown exactly as passed.
 */
@Composable
fun NumberBox(
    number: String,
    modifier: Modifier = Modifier
) {
    // Modifier order matters: the caller's modifier comes first, so its additions sit outside the
    // pill; clip precedes background so the gray follows the 8dp corners; padding comes last so
    // the gray extends 8dp left and right and 4dp above and below the text.
    Text(
        number, modifier
            .clip(RoundedCornerShape(8.dp))
            .background(LocaleColor.MediumGray.color)
            .padding(horizontal = 8.dp, vertical = 4.dp), LocaleColor.White, TextOptions(
            size = LocaleTextSize.XSmall, weight = LocaleTextWeight.Bold
        )
    )
}
