/*
 * Shows a horizontal carousel that snaps to one item after each drag, with an optional row of page
 * dots under it. The LazyRow's own scrolling is turned off, so each drag delta is passed to the
 * list state by hand, and the drag direction is recorded along the way. When a drag stops,
 * refreshState picks the threshold item for that direction and stores its index in
 * mostVisibleItemIndex, and attachToMostVisibleOne animates the list to it. Dot clicks also change
 * that index, and the LaunchedEffect then animates the list to the new item.
 */
package com.zalrozo.designSystem.components.carroussel

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalrozo.designSystem.core.clickableIcon
import com.zalrozo.designSystem.core.theme.LocaleColor

@Composable
fun Carrousel(
    items: List<@Composable () -> Unit>,
    modifier: Modifier = Modifier,
    showEdgeItems: Boolean = true,
    showIndicators: Boolean = true,
    startingIndex: Int = 0
) {
    var isDraggingForward by remember { mutableStateOf(false) }
    // Keyed on startingIndex, so passing a different starting index resets the selection to it.
    var mostVisibleItemIndex by remember(startingIndex) {
        mutableStateOf(startingIndex)
    }

    val listState = rememberLazyListState()
    // Dragging toward later items gives a negative delta. The delta is negated so that the content
    // follows the finger.
    val dragState = rememberDraggableState { delta ->
        isDraggingForward = delta < 0
        listState.dispatchRawDelta(-delta)
    }

    // Reads the count from the list's layout info rather than from items.size, so the dots match
    // what the list has laid out.
    val itemCount = remember {
        derivedStateOf { listState.layoutInfo.totalItemsCount }
    }

    // Also runs on first composition, which brings startingIndex into view.
    LaunchedEffect(mostVisibleItemIndex) {
        listState.attachToMostVisibleOne(
            mostVisibleIndex = mostVisibleItemIndex,
            showEdgeItems = showEdgeItems
        )
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LazyRow(
            modifier = Modifier
                .draggable(
                    state = dragState,
                    orientation = Orientation.Horizontal,
                    onDragStopped = {
                        listState.refreshState(
                            isDraggingForward = isDraggingForward,
                            mostVisibleIndex = {
                                mostVisibleItemIndex =  it
                            }
                        )
                        listState.attachToMostVisibleOne(
                            mostVisibleIndex = mostVisibleItemIndex,
                            showEdgeItems = showEdgeItems
                        )
                    }
                ),
                state = listState,
                contentPadding = PaddingValues(horizontal = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                userScrollEnabled = false
        ) {
            items(items) { item ->
                item()
            }
        }

        if(showIndicators) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // One dot per item; clicking dot 2 sets the index to 2 and triggers the
                // LaunchedEffect.
                repeat(itemCount.value) {
                    PageIcon(
                        marked = mostVisibleItemIndex == it,
                        modifier = Modifier,
                        onClicked = {
                            mostVisibleItemIndex = it
                        }
                    )
                }
            }
        }
    }
}

private fun LazyListState.refreshState(
    isDraggingForward: Boolean,
    mostVisibleIndex: (index: Int) -> Unit
) {

    val thresholdItem = this.thresholdItem(isDraggingForward)
    thresholdItem?.let { mostVisibleIndex(it.index) }

}

private suspend fun LazyListState.attachToMostVisibleOne(
    mostVisibleIndex: Int,
    showEdgeItems: Boolean
) {

    // For any index other than 0, with edge items on, the offset is -50 pixels. This leaves the
    // item 50 pixels in from the viewport start so the previous item peeks in, e.g. index 3
    // scrolls to offset -50 while index 0 uses 0.
    animateScrollToItem(
        index = mostVisibleIndex,
        scrollOffset = if (mostVisibleIndex != 0 && showEdgeItems) -50 else 0
    )

}

/**
 * An item qualifies when its centre lies past the viewport start. For example, offset -60 with
 * size 100 gives a centre of -10, which does not qualify, while offset -40 gives 10, which does.
 */
private fun isValidToAttach(itemInfo: LazyListItemInfo, listState: LazyListState): Boolean {
    val viewportStartOffset = listState.layoutInfo.viewportStartOffset
    return itemInfo.offset + itemInfo.size / 2 > viewportStartOffset
}

private fun LazyListState.thresholdItem(
    isDraggingForward: Boolean
): LazyListItemInfo? {
    println(this.layoutInfo.visibleItemsInfo)
    // A backward drag picks the first qualifying visible item and a forward drag picks the last.
    // Either way the result is null when no visible item qualifies, and then the index is left
    // unchanged.
    if (!isDraggingForward) {
        return this.layoutInfo.visibleItemsInfo.firstOrNull { itemInfo ->
            isValidToAttach(itemInfo, this)
        }
    }
    return this.layoutInfo.visibleItemsInfo.lastOrNull { itemInfo ->
        isValidToAttach(itemInfo, this)
    }
}

@Composable
private fun PageIcon(
    marked: Boolean,
    modifier: Modifier = Modifier,
    onClicked: () -> Unit = {}
) {

    // A marked dot is filled and bordered in magenta; an unmarked one has only a border with a
    // transparent fill.
    val (borderColor, backgroundColor) = if (marked) {
            LocaleColor.Magenta to  LocaleColor.Magenta
        } else {
            LocaleColor.Border to LocaleColor.Transparent
    }

    // Animating both colours makes the dots fade rather than jump when the selection moves.
    val animatedBorderColor = animateColorAsState(targetValue = borderColor.color)
    val animatedBackgroundColor = animateColorAsState(targetValue = backgroundColor.color)

    Box(
        modifier = modifier
            .clickableIcon {
                onClicked()
            }
            .border(
                width = 1.dp,
                color = animatedBorderColor.value,
                shape = CircleShape
            )
            .background(
                color = animatedBackgroundColor.value,
                shape = CircleShape
            )
            .size(8.dp)
    )

}
