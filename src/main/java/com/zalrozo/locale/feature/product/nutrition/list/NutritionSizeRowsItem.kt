/*
 * A size name paired with the nutrition rows shown for that size.
 */
package com.zalrozo.locale.feature.product.nutrition.list

import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem

class NutritionSizeRowsItem(val sizeName: String,val nutritionRows: List<NutritionRowItem>): RecyclerItem {
    /**
     * The id comes from the size name and the list's text form.
     */
    override fun getId(): Long = ("$sizeName + $nutritionRows").hashCode().toLong()
}
