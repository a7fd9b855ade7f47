package com.zalrozo.locale.feature.auth.two_factor_auth

object SendConfirmationStateLoading : SendConfirmationViewState()
