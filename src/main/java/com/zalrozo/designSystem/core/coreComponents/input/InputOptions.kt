/*
 * Holds the look of an input in one immutable value: alignment, text styling, icon and hint
 * colors, a style, and two optional actions that default to null.
 */
package com.zalrozo.designSystem.core.coreComponents.input

import androidx.compose.ui.Alignment
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.theme.LocaleColor

/**
 * Equality compares every field, so an instance works as a remember key.
 */
data class InputOptions(
    val alignment: Alignment.Vertical = Alignment.CenterVertically,
    val textSize: LocaleTextSize = LocaleTextSize.Small,
    val textWeight: LocaleTextWeight = LocaleTextWeight.Semi,
    val textColor: LocaleColor = LocaleColor.MediumGray,
    val iconColor: LocaleColor = LocaleColor.DarkGray,
    val hintTextColor: LocaleColor = LocaleColor.LightGray,
    val style: InputStyle = InputStyle.RoundedTransparent,
    val headingAction: InputAction? = null,
    val trailingAction: InputAction? = null
)
