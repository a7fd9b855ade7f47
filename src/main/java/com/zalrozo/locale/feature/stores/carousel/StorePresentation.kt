/*
 * Display data for one store card, with an optional phone and an open flag.
 */
package com.zalrozo.locale.feature.stores.carousel

data class StorePresentation(
    val id: Int,
    val name: String,
    val address: String,
    val phone: String? = null,
    val isOpen: Boolean,
)
