/*
 * Holds the login screen's two shared composable lambdas as single fields: a spacer item for lazy
 * lists and a check mark that shows when visible.
 */
package com.zalrozo.locale.feature.mmi.login

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object ComposableSingletonsMMILoginFragment {
  internal val `lambda-1`: @Composable LazyItemScope.() -> Unit = MMILoginFragmentLambda1

  internal val `lambda-2`: @Composable AnimatedVisibilityScope.(Boolean) -> Unit = MMILoginFragmentLambda2
}
