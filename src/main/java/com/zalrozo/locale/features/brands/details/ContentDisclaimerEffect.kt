/*
 * Shows the disclaimer only when there is disclaimer text and it has not been accepted in
 * MMIDisclaimerSession; in every other case the state is set to hidden.
 */
package com.zalrozo.locale.features.brands.details

import androidx.compose.runtime.MutableState

import com.zalrozo.locale.core.cache.MMIDisclaimerSession

import kotlinx.coroutines.CoroutineScope

private class ContentDisclaimerEffect(
    private val safeDisclaimer: String?,
    private val shouldShowDisclaimerDelegate: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        BrandDetailsFragment.setShouldShowDisclaimer(
            shouldShowDisclaimerDelegate,
            safeDisclaimer != null && !MMIDisclaimerSession.hasAcceptedMMIDisclaimer
        )
    }
}
