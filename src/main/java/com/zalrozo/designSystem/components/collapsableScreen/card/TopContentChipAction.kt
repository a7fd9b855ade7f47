/*
 * Holds a top-content chip's label, its selected flag and its selection callback.
 */
package com.zalrozo.designSystem.components.collapsableScreen.card

data class TopContentChipAction(
    val label: String,
    val isSelected: Boolean,
    val onSelected: () -> Unit
)
