package com.zalrozo.locale.feature.auth.two_factor_auth

/*************************** Delete Change Request *****************************/

object DeleteChangeRequestStateLoading : DeleteChangeRequestViewState()
