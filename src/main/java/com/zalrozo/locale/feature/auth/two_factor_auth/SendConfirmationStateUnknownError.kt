package com.zalrozo.locale.feature.auth.two_factor_auth

data class SendConfirmationStateUnknownError(val errorMessage: String?) : SendConfirmationViewState()
