/*
 * Applies a blur to the given modifier, taking the radius from
 * BrandDetailsFragment.contentBlurRadius and re-reading the animated state on every call.
 */
package com.zalrozo.locale.features.brands.details

import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.unit.Dp

private class BlurModifierLambda(
	private val animatedBlurRadius: State<Dp>
) : (Modifier) -> Modifier {
	override fun invoke(modifyIfTrue: Modifier): Modifier {
		return modifyIfTrue.blur(BrandDetailsFragment.contentBlurRadius(animatedBlurRadius))
	}
}
