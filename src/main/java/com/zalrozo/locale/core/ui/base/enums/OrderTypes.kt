/*
 * Enumerates four order kinds, including delivery and pickup.
 */
package com.zalrozo.locale.core.ui.base.enums

enum class OrderTypes {
    DELIVERY,
    PICKUP,
    STEATIN,
    STTOGO
}
