/*
 * Singleton meal plans state for when the network call cannot be made, carrying no message.
 */
package com.zalrozo.locale.feature.main.subscriptions

object MealPlansStateNetworkError : MealPlansViewState()
