/*
 * Error state carrying a non-null message; data-class equality compares that message.
 */
package com.zalrozo.locale.feature.main.wallet

data class CouponsStateServerError(val errorMessage: String) : CouponsViewState()
