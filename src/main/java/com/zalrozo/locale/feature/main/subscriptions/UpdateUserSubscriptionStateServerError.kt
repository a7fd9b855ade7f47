package com.zalrozo.locale.feature.main.subscriptions

//Server Error : The app can make a successful network call but there are some api errors
data class UpdateUserSubscriptionStateServerError(val errorMessage: String) : UpdateUserSubscriptionViewState()
