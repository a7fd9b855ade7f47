package com.zalrozo.locale.feature.auth.two_factor_auth

sealed class SendConfirmationViewState
