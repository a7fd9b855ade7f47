/*
 * Builds a collapsing header above a LazyColumn. A nested-scroll connection on the surrounding
 * Column passes the list's vertical drags to CollapsedProperties.move, which shifts offsetDelta
 * and sets the state. The header's height is expandedHeight plus offsetDelta, all in pixels taken
 * from the box's maximum height.
 */
package com.zalrozo.designSystem.components.collapsableScreen.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import williankl.kollapsed.core.CollapsedState

/**
 * A top content above a list. The top content starts at expandedRatio of the available height;
 * scrolling the list up first shrinks it down to collapsedRatio, and scrolling down past the list's
 * top grows it back. collapsedProperties follows the state and the top content's expanded height.
 */
@Composable
fun CoreCollapsable(
    topContent: @Composable () -> Unit,
    content: LazyListScope.() -> Unit,
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    lazyListState: LazyListState = rememberLazyListState(),
    collapsedProperties: CollapsedProperties = CollapsedProperties.rememberCollapsedProperties(),
) {
    BoxWithConstraints(modifier = modifier) {
        // With no height bound, both heights become 0 and the range is empty. move then keeps the
        // state at Expanded and never divides by zero.
        val availableHeight = if (constraints.hasBoundedHeight) constraints.maxHeight.toFloat() else 0f
        val expandedHeight = availableHeight * collapsedProperties.expandedRatio
        val collapsedHeight = availableHeight * collapsedProperties.collapsedRatio
        // Written after each successful composition, so it holds the full expanded height in
        // pixels, not the current shrunk one.
        SideEffect { collapsedProperties.topContentHeight = expandedHeight }

        // Rebuilt when the heights change, since the callbacks capture them.
        val connection = remember(collapsedProperties, expandedHeight, collapsedHeight) {
            object : NestedScrollConnection {
                /**
                 * A negative y is an upward drag. The header takes what fits in its range before
                 * the list scrolls.
                 */
                override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
                    if (available.y < 0) Offset(0f, collapsedProperties.move(available.y, expandedHeight, collapsedHeight, availableHeight))
                    else Offset.Zero

                /**
                 * A positive y left over after the list has scrolled down goes to the header, so
                 * the header reopens only with what the list could not use.
                 */
                override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
                    if (available.y > 0) Offset(0f, collapsedProperties.move(available.y, expandedHeight, collapsedHeight, availableHeight))
                    else Offset.Zero
            }
        }
        // The floor matters when collapsedRatio exceeds expandedRatio. The range is then 0 and the
        // header keeps collapsedHeight.
        val topHeight = with(LocalDensity.current) {
            (expandedHeight + collapsedProperties.offsetDelta).coerceAtLeast(collapsedHeight).toDp()
        }

        Column(modifier = Modifier.fillMaxSize().nestedScroll(connection)) {
            // Clips top content that is taller than the shrinking box, so it does not draw over
            // the list.
            Box(modifier = Modifier.fillMaxWidth().height(topHeight).clipToBounds()) {
                topContent()
            }
            LazyColumn(
                modifier = Modifier.fillMaxWidth().weight(1f).then(contentModifier),
                state = lazyListState,
                contentPadding = contentPadding,
                verticalArrangement = verticalArrangement,
                content = content,
            )
        }
    }
}

/**
 * Moves the top content's height by delta within collapsedHeight..expandedHeight and returns the
 * part of delta it took.
 */
private fun CollapsedProperties.move(delta: Float, expandedHeight: Float, collapsedHeight: Float, availableHeight: Float): Float {
    // Floored at 0 so that inverted ratios give an empty range; coerceIn would throw if its
    // minimum were above its maximum.
    val range = (expandedHeight - collapsedHeight).coerceAtLeast(0f)
    val previous = offsetDelta
    // Example: a 2000px box with ratios 0.4 and 0.1 gives a 600px range. offsetDelta −550 plus
    // delta −100 gives −650, which is clamped to −600, and the call returns −50 as the part
    // consumed.
    offsetDelta = (previous + delta).coerceIn(-range, 0f)
    // MidWay carries the header's current height as a share of the whole box: (800 − 300) / 2000 =
    // 0.25.
    _state = when {
        offsetDelta >= 0f -> CollapsedState.Expanded
        offsetDelta <= -range -> CollapsedState.Collapsed
        else -> CollapsedState.MidWay((expandedHeight + offsetDelta) / availableHeight)
    }
    return offsetDelta - previous
}
