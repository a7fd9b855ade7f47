package com.zalrozo.locale.feature.cart.cartMain

/**
 * Sends 0.0 when tipAmount exactly equals the current tip, removing it.
 */
internal suspend fun CartViewModel.updateTips(tipAmount: Double): CartViewModel.CartPresentation {
    // Selecting the tip that is already applied clears it
    val usedTipValue = tipAmount.takeUnless { currentData.paymentInformation.tip == it } ?: 0.0
    val response = appRepository.updateCartTips(usedTipValue)
    return retrieveUpdatedPresentation(response)
}
