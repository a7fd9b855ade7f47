/*
 * A named group of size rows for one mandatory choice, with a flag for pizza.
 */
package com.zalrozo.locale.feature.product.nutrition.list

import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem

class NutritionChoiceSizesGroupItem(val mandatoryChoiceTitle: String,val isPizza:Boolean,val items: List<NutritionSizeRowsItem>) :
    RecyclerItem {
    /**
     * isPizza is left out, so two groups that differ only in that flag get the same id.
     */
    override fun getId(): Long = "$mandatoryChoiceTitle + $items".hashCode().toLong()

}
