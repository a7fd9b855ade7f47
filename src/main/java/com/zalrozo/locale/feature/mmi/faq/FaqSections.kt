package com.zalrozo.locale.feature.mmi.faq

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/** The faded edge kept at the top of the questions list while it scrolls. */
@Composable
internal fun LazyItemScope.BottomGradientTransition() = ComposableSingletonsFaqFragment.`lambda-1`(this)

/** The heading above the questions card. */
@Composable
internal fun LazyItemScope.FaqUpperSection() = ComposableSingletonsFaqFragment.`lambda-2`(this)

/** The room left below the questions card. */
@Composable
internal fun LazyItemScope.FaqUpload() = ComposableSingletonsFaqFragment.`lambda-3`(this)
