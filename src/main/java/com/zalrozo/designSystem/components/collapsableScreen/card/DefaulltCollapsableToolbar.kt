/*
 * Draws a toolbar row with a back chevron at the start, a weighted spacer, and the action items
 * pushed to the end, each showing an optional label beside its icon. The caller's
 * onBackgroundColor is passed down to the chevron and to every action label and icon, so all
 * content shares one tint. Taps on the chevron go to onBackClicked, and taps on an action go to
 * that action's onClicked.
 */
package com.zalrozo.designSystem.components.collapsableScreen.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zalrozo.designSystem.core.clickableIcon
import com.zalrozo.designSystem.core.coreComponents.icon.ChevronLeft
import com.zalrozo.designSystem.core.coreComponents.icon.Icon
import com.zalrozo.designSystem.core.coreComponents.icon.defaultIconConfig
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocaleColor

@Composable
fun DefaultCollapsableToolbar(
    onBackClicked: () -> Unit,
    modifier: Modifier = Modifier,
    onBackgroundColor: LocaleColor = LocaleColor.White,
    actions: List<ToolbarAction> = emptyList(),
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Back icon
        Icon(
            icon = ChevronLeft,
            config = ChevronLeft.defaultIconConfig(color = onBackgroundColor),
            modifier = Modifier.clickableIcon(onClick = { onBackClicked() }),
        )
        // The weight(1f) spacer takes all leftover width, which pins the actions to the end edge;
        // with an empty actions list the chevron sits alone at the start.
        Box(modifier = Modifier.weight(1f))

        // Right sided actions
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Actions are drawn in list order, 6dp apart.
            actions.forEach {
                ToolbarActionList(
                    action = it,
                    onBackgroundColor = onBackgroundColor,
                )
            }
        }
    }
}

@Composable
private fun ToolbarActionList(
    action: ToolbarAction,
    modifier: Modifier = Modifier,
    onBackgroundColor: LocaleColor,
) {
    // The click modifier sits on the whole row, so the label and the icon together form one tap
    // target.
    Row(
        modifier = modifier.clickableIcon(onClick = { action.onClicked() }),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null label leaves only the icon, and the 4dp spacing then has nothing to separate.
        action.label?.let {
            Text(
                text = it,
                color = onBackgroundColor,
                options = TextOptions(
                    size = LocaleTextSize.Regular,
                    weight = LocaleTextWeight.Semi,
                ),
            )
        }
        // The icon has no click handler of its own and relies on the enclosing row.
        Icon(
            icon = action.icon,
            config = action.icon.defaultIconConfig(color = onBackgroundColor),
        )
    }
}
