package com.zalrozo.locale.core.navigation

/**
 * Screen to let user select an address on the map.
 */
object SelectAddressOnMapScreen : Screen()
