/*
 * Supplies a fixed 12 dp vertical gap as a lazy list item.
 */
package com.zalrozo.locale.feature.mmi.login

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The receiver is not used, and as a top-level val the same lambda instance is reused on every
 * composition.
 */
internal val MMILoginFragmentLambda1: @Composable LazyItemScope.() -> Unit = {
  Spacer(modifier = Modifier.height(12.dp))
}
