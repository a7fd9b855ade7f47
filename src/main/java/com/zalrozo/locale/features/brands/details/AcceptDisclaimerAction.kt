/*
 * Marks the disclaimer as accepted in MMIDisclaimerSession, then hides it by passing false to
 * BrandDetailsFragment.setShouldShowDisclaimer.
 */
package com.zalrozo.locale.features.brands.details

import androidx.compose.runtime.MutableState

import com.zalrozo.locale.core.cache.MMIDisclaimerSession

private class AcceptDisclaimerAction(
	private val shouldShowDisclaimerDelegate: MutableState<Boolean>
) : () -> Unit {
	override fun invoke() {
		MMIDisclaimerSession.hasAcceptedMMIDisclaimer = true
		BrandDetailsFragment.setShouldShowDisclaimer(shouldShowDisclaimerDelegate, false)
	}
}
