/*
 * Exposes a mutable lazy-list item content lambda, initialised from the spacer held in
 * ComposableSingletonsMyProfileFragmentKt1.
 */
package com.zalrozo.locale.feature.main.menu.profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsMyProfileFragmentKt {
  internal var `lambda-1`: @Composable LazyItemScope.() -> Unit = ComposableSingletonsMyProfileFragmentKt1.`lambda-1`
}
