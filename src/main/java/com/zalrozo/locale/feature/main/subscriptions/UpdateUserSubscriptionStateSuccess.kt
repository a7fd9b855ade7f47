/*
 * Successful subscription update result, carrying only a text message rather than data.
 */
package com.zalrozo.locale.feature.main.subscriptions

data class UpdateUserSubscriptionStateSuccess(val message: String) : UpdateUserSubscriptionViewState()
