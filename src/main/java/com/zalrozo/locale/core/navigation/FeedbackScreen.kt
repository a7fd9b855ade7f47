/*
 * Singleton Screen that takes no arguments and is referenced as one shared object.
 */
package com.zalrozo.locale.core.navigation

object FeedbackScreen : Screen()
