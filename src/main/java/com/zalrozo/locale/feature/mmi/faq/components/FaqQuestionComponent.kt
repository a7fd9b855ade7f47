/*
 * Renders one collapsible FAQ entry: a bold title row with a chevron, an answer that animates in
 * when expanded, and a coloured divider underneath. The caller owns the expanded state and passes
 * it in as isExpanded. Tapping the chevron only calls onExpandToggleRequested, so the entry
 * changes only once the caller flips that flag. Each recomposition picks new colour and rotation
 * targets from isExpanded, and the animations move toward them.
 */
package com.zalrozo.locale.feature.mmi.faq.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zalrozo.designSystem.core.clickableIcon
import com.zalrozo.designSystem.core.coreComponents.icon.ChevronDown
import com.zalrozo.designSystem.core.coreComponents.icon.Icon
import com.zalrozo.designSystem.core.coreComponents.icon.defaultIconConfig
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.locale.feature.mmi.faq.models.FaqQuestions

@Composable
fun FaqQuestionComponent(
    question: FaqQuestions,
    isExpanded: Boolean,
    onExpandToggleRequested: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The chevron is tinted with titleColor, while the title text itself stays DarkGray, so only
    // the icon turns red when expanded.
    val titleColor by animateColorAsState(if (isExpanded) LocaleColor.Red.color else LocaleColor.MediumGray.color)
    val lineColor by animateColorAsState(if (isExpanded) LocaleColor.Red.color else LocaleColor.FadedLightGray.color)
    // Rotating from 0 to 180 degrees turns the down-pointing chevron upward while the entry is
    // open.
    val arrowRotation: Float by animateFloatAsState(if (isExpanded) 180f else 0f)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(30.dp),
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the title the width left after the icon and the 30dp gap, so long
            // titles wrap instead of pushing the chevron out of the row.
            Text(
                text = stringResource(question.titleRes),
                modifier = Modifier.weight(1f),
                color = LocaleColor.DarkGray,
                options = TextOptions(LocaleTextSize.Regular, LocaleTextWeight.Bold)
            )
            // Only the icon is clickable; tapping the title text does not toggle the entry.
            Icon(
                icon = ChevronDown,
                modifier = Modifier.rotate(degrees = arrowRotation).clickableIcon { onExpandToggleRequested() },
                config = defaultIconConfig(
                    icon = ChevronDown,
                    color = LocaleColor.Custom(titleColor)
                )
            )
        }
        // The 20dp spacer sits inside the animated block so the gap appears and disappears with
        // the answer. When collapsed, the title row is followed directly by the spacer below.
        AnimatedVisibility(visible = isExpanded) {
            Column {
                Spacer(modifier = Modifier.height(20.dp))
                Text(
                    text = stringResource(question.subtitleRes),
                    color = LocaleColor.DarkGray,
                    options = TextOptions(LocaleTextSize.Small)
                )
            }
        }
        Spacer(modifier = Modifier.height(20.dp))
        // A full-width 2dp spacer painted with a CircleShape background draws a divider with
        // rounded ends, and its colour animates to red when expanded.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(2.dp)
                .background(color = lineColor, shape = CircleShape)
        )
    }
}
