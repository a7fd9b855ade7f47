/*
 * Singleton SignUpViewState with no data, used as the loading case.
 */
package com.zalrozo.locale.feature.auth.signup

object SignUpStateLoading : SignUpViewState()
