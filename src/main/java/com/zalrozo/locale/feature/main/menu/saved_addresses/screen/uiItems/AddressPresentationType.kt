/*
 * Two address presentation kinds: LunchClub and Common.
 */
package com.zalrozo.locale.feature.main.menu.saved_addresses.screen.uiItems

enum class AddressPresentationType {
    LunchClub,
    Common
}
