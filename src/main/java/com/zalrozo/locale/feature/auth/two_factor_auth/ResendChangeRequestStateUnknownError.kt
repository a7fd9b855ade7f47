package com.zalrozo.locale.feature.auth.two_factor_auth

data class ResendChangeRequestStateUnknownError(val errorMessage: String?) : ResendChangeRequestViewState()
