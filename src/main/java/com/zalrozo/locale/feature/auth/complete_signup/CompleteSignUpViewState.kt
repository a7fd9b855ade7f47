/*
 * Sealed root of the sign-up completion states, so a when expression over them can be exhaustive.
 */
package com.zalrozo.locale.feature.auth.complete_signup

sealed class CompleteSignUpViewState
