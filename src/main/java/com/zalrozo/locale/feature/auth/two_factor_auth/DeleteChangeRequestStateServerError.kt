/*
 * Server error state for deleting a change request, with a non-null message.
 */
package com.zalrozo.locale.feature.auth.two_factor_auth

data class DeleteChangeRequestStateServerError(val errorMessage: String) : DeleteChangeRequestViewState()
