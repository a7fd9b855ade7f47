/*
 * Holds a collapse percentage together with the maximum and minimum heights in Dp.
 */
package com.zalrozo.designSystem.components.collapsableScreen.card

import androidx.compose.ui.unit.Dp

data class TopContentInfo(
    val collapsedPercentage: Float,
    val maxHeight: Dp,
    val minHeight: Dp
)
