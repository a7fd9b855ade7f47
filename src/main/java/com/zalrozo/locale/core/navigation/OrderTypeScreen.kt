/*
 * Destination with no arguments; as an object, one shared instance serves every navigation.
 */
package com.zalrozo.locale.core.navigation

object OrderTypeScreen : Screen()
