/*
 * Server-error case of UpdateCartTipsViewState, carrying a message that is never null.
 */
package com.zalrozo.locale.feature.order.tipping

data class UpdateCartTipsStateServerError(val errorMessage: String) : UpdateCartTipsViewState()
