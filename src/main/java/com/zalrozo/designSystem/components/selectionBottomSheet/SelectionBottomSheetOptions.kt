/*
 * Groups a label string with an ordered list of selectable actions.
 */
package com.zalrozo.designSystem.components.selectionBottomSheet

data class SelectionBottomSheetOptions(
    val label: String,
    val actions: List<SelectionBottomSheetAction>
)
