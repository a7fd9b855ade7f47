/*
 * Data class Screen holding addressId; two screens with the same id are equal.
 */
package com.zalrozo.locale.core.navigation

data class EditExistingAddressScreen(val addressId: Int) : Screen()
