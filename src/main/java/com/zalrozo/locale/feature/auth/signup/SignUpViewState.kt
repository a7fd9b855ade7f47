/*
 * Sealed root of the sign-up states, so a when over its subclasses can be exhaustive without else.
 */
package com.zalrozo.locale.feature.auth.signup

sealed class SignUpViewState
