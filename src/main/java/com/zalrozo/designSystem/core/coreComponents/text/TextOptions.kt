package com.zalrozo.designSystem.core.coreComponents.text

import androidx.compose.ui.text.style.TextOverflow

/**
 * Size, weight, alignment and overflow of a Text; TextOptions() is regular 16sp text at the start.
 */
data class TextOptions(
    val size: LocaleTextSize = LocaleTextSize.Regular,
    val weight: LocaleTextWeight = LocaleTextWeight.Regular,
    val alignment: LocaleTextAlignment = LocaleTextAlignment.Start,
    val overflow: TextOverflow = TextOverflow.Clip,
)
