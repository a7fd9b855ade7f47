/*
 * Maps the design system's four text alignments one to one onto Compose TextAlign.
 */
package com.zalrozo.designSystem.core.coreComponents.text

import androidx.compose.ui.text.style.TextAlign

enum class LocaleTextAlignment(val textAlign: TextAlign) {
    Start(TextAlign.Start),
    Center(TextAlign.Center),
    End(TextAlign.End),
    Justify(TextAlign.Justify),
}
