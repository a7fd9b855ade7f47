/*
 * Holds a composable that, given a Throwable, always returns no painter.
 */
package com.zalrozo.locale.feature.orders.core.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

@JvmField
val lambda_2: @Composable (Throwable) -> Painter? = { null }
