/*
 * Singleton state set once the update returns, just before navigation to MainScreen.
 */
package com.zalrozo.locale.feature.auth.complete_signup

object CompleteSignUpStateSuccess : CompleteSignUpViewState()
