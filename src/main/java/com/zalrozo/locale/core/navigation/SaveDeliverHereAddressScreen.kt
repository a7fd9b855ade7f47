/*
 * Singleton destination with no arguments, so it holds no per-navigation data.
 */
package com.zalrozo.locale.core.navigation

object SaveDeliverHereAddressScreen : Screen()
