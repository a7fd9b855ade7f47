/*
 * Wraps CoreCollapsable so that its list is drawn on a card. The caller's contentModifier is
 * extended with an overlap of OverlapHeight, clipping to rounded top corners, full size and the
 * card colour. The result is then passed on as the content modifier. The same CollapsedProperties
 * instance goes both to CoreCollapsable and to topContent, so the header reads the state that
 * drives the collapse.
 */
package com.zalrozo.designSystem.components.collapsableScreen.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.zalrozo.designSystem.components.overlappingHeight
import com.zalrozo.designSystem.components.collapsableScreen.core.CollapsedProperties
import com.zalrozo.designSystem.components.collapsableScreen.core.CoreCollapsable
import com.zalrozo.designSystem.core.theme.LocaleColor

/**
 * Amount passed to overlappingHeight for the card.
 */
private val OverlapHeight = 16.dp
/**
 * Only the top corners are rounded, by 8.dp; the bottom corners stay square.
 */
private val DefaultCardShape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)

@Composable
fun CollapsableCardContent(
    content: LazyListScope.() -> Unit,
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    cardColor: LocaleColor = LocaleColor.White,
    topContent: @Composable (CollapsedProperties) -> Unit = {},
    contentPadding: PaddingValues = PaddingValues(0.dp),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    properties: CollapsedProperties = CollapsedProperties.rememberCollapsedProperties(initialCollapsedRatio = 0.18f, initialExpandedRatio = 0.35f)
){

    // Clipping comes before background, so the colour is painted only inside the rounded shape,
    // while the caller's modifiers stay outermost.
    val cardModifier = contentModifier
        .overlappingHeight(OverlapHeight)
        .clip(DefaultCardShape)
        .fillMaxSize()
        .background(cardColor.color)

    // topContent is wrapped in a lambda that supplies properties to it.
    CoreCollapsable(
        topContent = { topContent(properties) },
        content = content,
        modifier = modifier,
        contentModifier = cardModifier,
        contentPadding = contentPadding,
        verticalArrangement = verticalArrangement,
        collapsedProperties = properties
    )
}
