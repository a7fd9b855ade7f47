package com.zalrozo.designSystem.components.swiper

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

private const val NoOffset = 0f

/**
 * A swiper that offers draggable handlers, being able to show [startContent] and [endContent] depending
 * if its dragged to the RIGHT or LEFT respectively.
 * @param modifier Modifier to be applied to the swiper
 * @param state The state that contains information and controls the swiper
 * @param startContent The content that will be shown when the swiper is moved to the start
 * @param endContent The content that will be shown when the swiper is moved to the end
 * @param content The content that will be shown by swiping
 */
@Composable
fun Swiper(
    modifier: Modifier = Modifier,
    state: SwiperState = SwiperState(),
    startContent: @Composable (RowScope.() -> Unit)? = null,
    endContent: @Composable (RowScope.() -> Unit)? = null,
    content: @Composable BoxScope.() -> Unit
) {

    // Both widths stay at zero until their rows are measured.
    val offSet = remember { mutableStateOf(NoOffset) }
    val startComponentWidth = remember { mutableStateOf(NoOffset) }
    val endComponentWidth = remember { mutableStateOf(NoOffset) }
    // Drags and snaps only change this target, so the content always moves through the animation.
    val animatedOffset = animateFloatAsState(targetValue = offSet.readOffSet())

    // Runs before snapToState when a drag stops, because the snap reads the state chosen here.
    fun refreshState() {
        state.showState.value = when {
            // The comparisons are strict, so an offset exactly at the threshold resolves to None.
            offSet.readOffSet() < -state.snapSwipeThreshold.value -> SwiperShowState.End
            offSet.readOffSet() > state.snapSwipeThreshold.value -> SwiperShowState.Start
            else -> SwiperShowState.None
        }
    }

    // Start rests at the full start width and End at minus the end width. For example, an end
    // width of 120 gives an offset of -120.
    fun snapToState() {
        val newOffset = when (state.showState.value) {
            SwiperShowState.Start -> startComponentWidth.readStartWidth()
            SwiperShowState.End -> -endComponentWidth.readEndWidth()
            SwiperShowState.None -> NoOffset
        }
        offSet.writeOffSet(newOffset)
    }

    /**
     * When [startComponentWidth], [endComponentWidth] or [SwiperState.showState] change its state,
     * we will change the offset of the swiper to match the new state
     */
    LaunchedEffect(
        startComponentWidth.readStartWidth(),
        endComponentWidth.readEndWidth(),
        state.showState.value
    ) {
        // Widths are known only after layout, so a showState set earlier snaps to 0 and is applied
        // again here once the width arrives.
        snapToState()
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // We render the start view to know its width, depending the latter the content offset will be modify
        if (startContent != null && offSet.readOffSet() >= NoOffset) {
            // Composed only while the offset is zero or positive. While it is hidden,
            // startComponentWidth keeps its last measured value.
            Row(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .onGloballyPositioned { layoutCoordinates ->
                        startComponentWidth.writeStartWidth(layoutCoordinates.size.width.toFloat())
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                startContent.invoke(this)
            }
        }

        // We render the end view to know its width, depending the latter the content offset will be modify
        if (endContent != null && offSet.readOffSet() <= NoOffset) {
            Row(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .onGloballyPositioned { layoutCoordinates ->
                        endComponentWidth.writeEndWidth(layoutCoordinates.size.width.toFloat())
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                endContent.invoke(this)
            }
        }

        val draggableState = rememberDraggableState { delta ->
            val newOffSet = offSet.readOffSet() + delta

            val canSwipeEnd = endContent != null &&
                    newOffSet < NoOffset &&
                    newOffSet >= -state.maxSwipe.value

            val canSwipeStart = startContent != null &&
                    newOffSet > NoOffset &&
                    newOffSet <= state.maxSwipe.value

            // Once a side is shown, a drag may go anywhere between minus the end width and the
            // start width, ignoring maxSwipe, so it can pass back across zero. A side with null
            // content keeps width 0, so that bound stays at zero.
            val canSwipe = state.showState.value != SwiperShowState.None &&
                    (newOffSet <= startComponentWidth.readStartWidth() && -endComponentWidth.readEndWidth() <= newOffSet)
            // A delta that would overshoot is dropped whole, not clamped. With maxSwipe 100 and
            // offset -90, a delta of -20 gives -110, so the offset stays -90.
            if (canSwipeEnd || canSwipeStart || canSwipe) {
                offSet.writeOffSet(newOffSet)
            }
        }

        Box(
            modifier = Modifier
                .offset {
                    // The vertical offset is always zero.
                    IntOffset(
                        animatedOffset.readAnimatedOffset().roundToInt(),
                        NoOffset.roundToInt()
                    )
                }
                .draggable(
                    state = draggableState,
                    orientation = Orientation.Horizontal,
                    onDragStopped = {
                        refreshState()
                        snapToState()
                    }
                ),
            contentAlignment = Alignment.TopStart
        ) {
            content.invoke(this)
        }
    }
}

private fun MutableState<Float>.readOffSet(): Float = value

private fun MutableState<Float>.writeOffSet(newOffSet: Float) {
    this.value = newOffSet
}

private fun MutableState<Float>.readStartWidth(): Float = value

private fun MutableState<Float>.writeStartWidth(newWidth: Float) {
    this.value = newWidth
}

private fun MutableState<Float>.readEndWidth(): Float = value

private fun MutableState<Float>.writeEndWidth(newWidth: Float) {
    this.value = newWidth
}

private fun State<Float>.readAnimatedOffset(): Float = value
