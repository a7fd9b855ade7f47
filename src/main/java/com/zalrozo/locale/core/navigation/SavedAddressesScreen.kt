/*
 * Argument-free object destination, so equality means identity with this one instance.
 */
package com.zalrozo.locale.core.navigation

object SavedAddressesScreen : Screen()
