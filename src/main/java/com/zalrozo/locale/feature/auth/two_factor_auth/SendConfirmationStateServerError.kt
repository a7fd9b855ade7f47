package com.zalrozo.locale.feature.auth.two_factor_auth

data class SendConfirmationStateServerError(val errorMessage: String) : SendConfirmationViewState()
