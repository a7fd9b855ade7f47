/*
 * Holds shared composable lambdas. Two of them draw nothing. The other two take a string inside an
 * AnimatedVisibilityScope and render it as semibold, centered text: one at regular size in the
 * default color, the other smaller and medium gray.
 */
package com.zalrozo.designSystem.components.emptyState

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextAlignment
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocaleColor

internal val lambda1: @Composable () -> Unit = {}

/**
 * Also draws nothing, because the block's only expression is Unit. It behaves the same as lambda1.
 */
internal val lambda2: @Composable () -> Unit = { Unit }

internal val lambda3: @Composable (AnimatedVisibilityScope.(String) -> Unit) = { animatedTitle -> Text(animatedTitle, options = TextOptions(LocaleTextSize.Regular, LocaleTextWeight.Semi, LocaleTextAlignment.Center)) }

/**
 * This differs from lambda3 only in its XSmall size and MediumGray color.
 */
internal val lambda4: @Composable (AnimatedVisibilityScope.(String) -> Unit) = { animatedSubtitle -> Text(animatedSubtitle, options = TextOptions(LocaleTextSize.XSmall, LocaleTextWeight.Semi, LocaleTextAlignment.Center), color = LocaleColor.MediumGray) }
