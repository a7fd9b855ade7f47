/*
 * Draws a bordered, rounded card whose label row toggles an animated reveal of the content text.
 * The open or closed flag lives in remembered local state that starts closed, so each Accordion
 * tracks its own expansion and callers have no parameter to set it. A click on the icon flips the
 * flag, the icon is drawn from it, and AnimatedVisibility shows or hides the body from the same
 * flag.
 */
package com.zalrozo.designSystem.components.accordion

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.zalrozo.designSystem.components.ExpandableActionIcon
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocaleColor

@Composable
fun Accordion(
    label: String,
    content: String,
    modifier: Modifier = Modifier,
) {
    // Remembered so one shape instance is reused for both the clip and the border across
    // recompositions.
    val shape = remember { RoundedCornerShape(8.dp) }
    var isShowingContent by remember { mutableStateOf(false) }
    Column(
        modifier = modifier
            .clip(shape)
            .border(1.dp, LocaleColor.Border.color, shape)
            .padding(16.dp, 18.dp),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1f gives the label the row's leftover width, which keeps the icon pinned to
            // the end.
            Text(
                text = label,
                modifier = Modifier.weight(1f),
                color = LocaleColor.DarkGray,
                options = TextOptions(weight = LocaleTextWeight.Semi),
            )
            ExpandableActionIcon(
                isExpanded = isShowingContent,
                onClick = { isShowingContent = !isShowingContent },
                modifier = Modifier,
            )
        }
        AnimatedVisibility(
            visible = isShowingContent,
        ) {
            // The top padding sits inside the animated block, so the 24dp gap appears and
            // disappears with the content.
            Text(
                text = content,
                modifier = Modifier.padding(top = 24.dp),
                color = LocaleColor.LightGray,
                options = TextOptions(size = LocaleTextSize.Small, weight = LocaleTextWeight.Semi),
            )
        }
    }
}
