/*
 * Holds one saved address ready for display, and w3wTag stays null unless it is supplied.
 */
package com.zalrozo.locale.feature.main.menu.saved_addresses.screen.uiItems

data class AddressItemPresentation(
    val id: Int,
    val name: String,
    val isSetAsDefault: Boolean,
    val address: String,
    val type: AddressPresentationType,
    val w3wTag: String? = null
)
