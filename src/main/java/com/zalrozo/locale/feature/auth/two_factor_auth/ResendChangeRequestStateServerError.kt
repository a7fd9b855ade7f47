package com.zalrozo.locale.feature.auth.two_factor_auth

data class ResendChangeRequestStateServerError(val errorMessage: String) : ResendChangeRequestViewState()
