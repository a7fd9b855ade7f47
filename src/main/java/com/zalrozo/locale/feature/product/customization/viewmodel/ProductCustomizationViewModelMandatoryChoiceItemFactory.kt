/*
 * Turns one category into a recycler item by delegating to
 * viewModel.createIngredientRecyclerViewItem. It passes the constructor settings plus values read
 * from the response: substitution is allowed when the category id is in
 * mandatoryChoiceCategoryIds, pre-selection is always on, and recommendedChoiceIds are the
 * pre-selected ids.
 */
package com.zalrozo.locale.feature.product.customization.viewmodel

import com.zalrozo.locale.core.remote.api.models.MenuItemIngredientApiResponse
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem

private class ProductCustomizationViewModelMandatoryChoiceItemFactory(
    private val response: MenuItemIngredientApiResponse,
    private val viewModel: ProductCustomizationViewModel,
    private val allowCustom: Boolean,
    private val showNotesField: Boolean,
    private val outOfStockProducts: List<Int>
) : (MenuItemIngredientApiResponse.Category) -> RecyclerItem {
    override fun invoke(category: MenuItemIngredientApiResponse.Category): RecyclerItem {
        // The !! throws NullPointerException when mandatoryChoiceCategoryIds is null.
        val allowSubstitution = response.mandatoryChoiceCategoryIds?.contains(category.id)!!
        val preSelectOption = true
        val preSelectedChoiceIds = response.recommendedChoiceIds
        return viewModel.createIngredientRecyclerViewItem(category, response, allowCustom, allowSubstitution, preSelectOption, showNotesField, preSelectedChoiceIds, outOfStockProducts)
    }
}
