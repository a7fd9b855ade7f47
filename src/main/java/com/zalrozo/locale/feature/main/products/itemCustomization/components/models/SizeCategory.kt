/*
 * Groups size choices under a string-resource label and drawable artwork, with each size given as
 * an id, a name and an image URL, in list order.
 */
package com.zalrozo.locale.feature.main.products.itemCustomization.components.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class SizeCategory(
    @StringRes val labelRes: Int,
    @DrawableRes val artWorkRes: Int,
    val sizesData: List<SizeData>
) {
    data class SizeData(
        val id: Int,
        val name: String,
        val imageUrl: String
    )
}
