package com.zalrozo.locale.core.ui.base.barrelpickerview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.EditText
import android.widget.NumberPicker

/**
 * A wheel of text values for the barrel picker: the platform NumberPicker over displayed values,
 * read back as the picked text or its index.
 */
class NumberPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NumberPicker(context, attrs) {

    init {
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
    }

    fun setContentTextTypeface(typeface: Typeface?) {
        for (index in 0 until childCount) (getChildAt(index) as? EditText)?.typeface = typeface
    }

    /** Shows the new values from the first one on. */
    fun refreshByNewDisplayedValues(values: Array<String>) {
        displayedValues = null
        minValue = 0
        value = 0
        maxValue = values.size - 1
        displayedValues = values
    }

    fun getContentByCurrValue(): String = displayedValues[value - minValue]

    fun getPickedIndexRelativeToRaw(): Int = value - minValue
}
