/*
 * Unknown error state; unlike the server error, its message may be null.
 */
package com.zalrozo.locale.feature.auth.two_factor_auth

data class DeleteChangeRequestStateUnknownError(val errorMessage: String?) : DeleteChangeRequestViewState()
