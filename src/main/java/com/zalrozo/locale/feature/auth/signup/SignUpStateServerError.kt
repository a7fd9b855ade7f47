/*
 * SignUpViewState for a server error, carrying the message to show.
 */
package com.zalrozo.locale.feature.auth.signup

data class SignUpStateServerError(val errorMessage: String) : SignUpViewState()
