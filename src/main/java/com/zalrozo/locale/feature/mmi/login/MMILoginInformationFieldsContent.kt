/*
 * Draws a one-row error banner with a small red info icon followed by the error text, on a rounded
 * chip-coloured background. The message is fixed when the object is constructed and rendered each
 * time the object is invoked.
 */
package com.zalrozo.locale.feature.mmi.login

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zalrozo.designSystem.core.coreComponents.icon.CircleInfo
import com.zalrozo.designSystem.core.coreComponents.icon.DpSize
import com.zalrozo.designSystem.core.coreComponents.icon.Icon
import com.zalrozo.designSystem.core.coreComponents.icon.defaultIconConfig
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocaleColor

private class MMILoginInformationFieldsContent(
    private val errorMessage: String?,
) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // A null errorMessage becomes an empty string, so the row still shows the icon with blank
        // text. Because remember is keyed on errorMessage, this is recomputed only when the
        // message changes.
        val message = remember(errorMessage) { errorMessage.orEmpty() }
        // The 8dp shape is created once and reused across recompositions, so the background is not
        // given a new shape object each time.
        val shape = remember { RoundedCornerShape(8.dp) }

        // The background is applied before the padding, so the chip colour covers the 16dp side
        // and 4dp top and bottom insets. The icon and text are separated by a 12dp gap.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(LocaleColor.ChipBackground.color, shape)
                .padding(horizontal = 16.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The icon is 14dp and red, so it matches the red message text beside it.
            Icon(
                icon = CircleInfo,
                size = DpSize(14.dp),
                config = defaultIconConfig(CircleInfo, LocaleColor.Red)
            )
            // maxLines = 1 keeps the banner to a single line however long the message is.
            Text(
                text = message,
                color = LocaleColor.Red,
                options = TextOptions(
                    size = LocaleTextSize.Small,
                    weight = LocaleTextWeight.Semi
                ),
                maxLines = 1,
            )
        }
    }
}
