/*
 * Error state whose message may be null, unlike CouponsStateServerError.
 */
package com.zalrozo.locale.feature.main.wallet

data class CouponsStateUnknownError(val errorMessage: String?) : CouponsViewState()
