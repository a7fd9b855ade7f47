/*
 * Singleton state set when the update throws NetworkException; it carries no message.
 */
package com.zalrozo.locale.feature.auth.complete_signup

object CompleteSignUpStateNetworkError : CompleteSignUpViewState()
