/*
 * Singleton SignUpViewState with no data, marking a network failure.
 */
package com.zalrozo.locale.feature.auth.signup

object SignUpStateNetworkError : SignUpViewState()
