/*
 * Singleton meal plans state for a request still in progress, carrying no data.
 */
package com.zalrozo.locale.feature.main.subscriptions

object MealPlansStateLoading : MealPlansViewState()
