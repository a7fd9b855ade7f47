/*
 * Callback that passes the current product's menu item id to the view model to redirect to
 * nutrition information.
 */
package com.zalrozo.locale.feature.main.products.itemCustomization

import androidx.compose.runtime.State

internal class NutritionAction(
    private val fragment: ItemCustomizationFragment,
    private val state: State<ItemCustomizationViewModel.ItemCustomizationPresentation>
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.redirectToNutrition(state.value.baseProductData.menuItemId)
    }
}
