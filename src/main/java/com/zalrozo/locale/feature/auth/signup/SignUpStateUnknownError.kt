/*
 * SignUpViewState for an unexpected error; instances with equal errorMessage are equal.
 */
package com.zalrozo.locale.feature.auth.signup

data class SignUpStateUnknownError(val errorMessage: String) : SignUpViewState()
