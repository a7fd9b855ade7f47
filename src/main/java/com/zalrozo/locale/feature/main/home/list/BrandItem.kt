/*
 * Brand card list item whose id is derived from its content.
 */
package com.zalrozo.locale.feature.main.home.list

import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem

data class BrandItem(
    val id: Int,
    val name: String,
    val details: String,
    val featureImageUrl: String,
    val logoImageUrl: String,
    val comingSoon: Boolean,
    val availableInYourLocale: Boolean
) : RecyclerItem {

    override fun getId(): Long {
        // The hash covers featureImageUrl, name, details, id and comingSoon; logoImageUrl and
        // availableInYourLocale don't change the id.
        return "$featureImageUrl + $name + $details + $id + $comingSoon".hashCode().toLong()
    }
}
