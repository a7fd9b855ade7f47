/*
 * Argument-free Screen destination declared as a singleton object, one instance.
 */
package com.zalrozo.locale.core.navigation

object TwoFactorPhoneAuthScreen : Screen()
