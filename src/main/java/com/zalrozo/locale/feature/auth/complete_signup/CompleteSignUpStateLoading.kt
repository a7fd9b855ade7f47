/*
 * Singleton view state that is published while the profile update request is running.
 */
package com.zalrozo.locale.feature.auth.complete_signup

object CompleteSignUpStateLoading : CompleteSignUpViewState()
