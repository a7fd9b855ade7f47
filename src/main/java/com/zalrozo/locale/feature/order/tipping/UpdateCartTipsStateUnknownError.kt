/*
 * Unknown-error case of UpdateCartTipsViewState, whose error message may be null.
 */
package com.zalrozo.locale.feature.order.tipping

data class UpdateCartTipsStateUnknownError(val errorMessage: String?) : UpdateCartTipsViewState()
