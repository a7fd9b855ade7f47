package com.zalrozo.locale.feature.main.subscriptions

// Unknown Error : something else apart from network and unexpected api errors
data class UpdateUserSubscriptionStateUnknownError(val errorMessage: String?) : UpdateUserSubscriptionViewState()
