package com.zalrozo.locale.feature.main.subscriptions

// Unknown Error : something else apart from network and unexpected api errors
data class MealPlansStateUnknownError(val errorMessage: String?) : MealPlansViewState()
