/*
 * Appends a dark gray background, made 70% opaque through copy(alpha), to whatever modifier is
 * passed in.
 */
package com.zalrozo.locale.feature.mmi.login

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import com.zalrozo.designSystem.core.theme.LocaleColor

object DarkGrayBackgroundModifier : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier) = modifier.background(LocaleColor.DarkGray.color.copy(alpha = 0.7f))
}
