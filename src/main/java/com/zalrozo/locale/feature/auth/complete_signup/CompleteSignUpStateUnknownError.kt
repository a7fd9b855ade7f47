/*
 * State set for an UnknownException; the field is nullable, but the view model always passes text.
 */
package com.zalrozo.locale.feature.auth.complete_signup

data class CompleteSignUpStateUnknownError(val errorMessage: String?) : CompleteSignUpViewState()
