/*
 * Argument-free Screen destination, a single shared object instance in-process.
 */
package com.zalrozo.locale.core.navigation

object TwoFactorMailAuthScreen : Screen()
