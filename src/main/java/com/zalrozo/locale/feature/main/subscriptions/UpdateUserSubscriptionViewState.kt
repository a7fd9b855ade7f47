/*
 * Sealed base that lets a when expression match subscription update states exhaustively.
 */
package com.zalrozo.locale.feature.main.subscriptions

sealed class UpdateUserSubscriptionViewState
