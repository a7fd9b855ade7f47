/*
 * Draws an icon inside a tappable circle, and the whole effect comes from the order of modifiers
 * on one Box.
 */
package com.zalrozo.designSystem.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.zalrozo.designSystem.core.clickableSingle
import com.zalrozo.designSystem.core.coreComponents.icon.Icon
import com.zalrozo.designSystem.core.coreComponents.icon.IconConfig
import com.zalrozo.designSystem.core.coreComponents.icon.LocaleIcon
import com.zalrozo.designSystem.core.coreComponents.icon.defaultIconConfig
import com.zalrozo.designSystem.core.theme.LocaleColor

/**
 * An icon on a round background that calls onAction when tapped.
 */
@Composable
fun IconAction(
    icon: LocaleIcon,
    onAction: () -> Unit,
    modifier: Modifier = Modifier,
    config: IconConfig = icon.defaultIconConfig(),
    backgroundColor: LocaleColor = LocaleColor.ActionIconBgr,
) {
    // Order matters here. Clip comes first, so anything the later modifiers draw stays inside the
    // circle. Padding comes after the click handler, so the 8dp ring around the icon can be tapped
    // too.
    Box(
        modifier = modifier
            .clip(CircleShape)
            .background(backgroundColor.color, CircleShape)
            .clickableSingle(onClick = onAction)
            .padding(8.dp),
        contentAlignment = Alignment.Center,
    ) {
        // config defaults to the icon's own defaultIconConfig, so callers only pass one to
        // override it.
        Icon(icon = icon, config = config)
    }
}
