/*
 * State set for an ApiServerException; it holds that exception's message as text.
 */
package com.zalrozo.locale.feature.auth.complete_signup

data class CompleteSignUpStateServerError(val errorMessage: String) : CompleteSignUpViewState()
