/*
 * Singleton SignUpViewState with no payload, marking a successful sign-up.
 */
package com.zalrozo.locale.feature.auth.signup

object SignUpStateSuccess : SignUpViewState()
