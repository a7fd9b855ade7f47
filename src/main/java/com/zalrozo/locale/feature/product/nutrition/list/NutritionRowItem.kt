/*
 * One nutrient line, a name with its amount, plus a flag for row striping.
 */
package com.zalrozo.locale.feature.product.nutrition.list

import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem

class NutritionRowItem(
    val name: String,
    val amount: Double,
    var isEvenIndex: Boolean = false
) : RecyclerItem {
    override fun getId(): Long = "$name + $amount".hashCode().toLong()

}
