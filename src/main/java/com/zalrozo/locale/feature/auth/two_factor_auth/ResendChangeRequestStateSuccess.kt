package com.zalrozo.locale.feature.auth.two_factor_auth

object ResendChangeRequestStateSuccess : ResendChangeRequestViewState()
