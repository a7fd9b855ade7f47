/*
 * Lets the product list open product customization: the view model hands the chosen menu item id
 * to the screen navigator, which does the navigation itself.
 */
package com.zalrozo.locale.feature.main.brands.details.products.viewmodel

import com.zalrozo.locale.core.navigation.ProductCustomizationScreen
import com.zalrozo.locale.core.navigation.ScreenNavigator
import com.zalrozo.locale.core.repository.AppRepository
import com.zalrozo.locale.core.ui.base.BaseViewModel
import javax.inject.Inject

class ProductsListViewModel @Inject constructor(
    private val appRepository: AppRepository,
    private val screenNavigator: ScreenNavigator
) : BaseViewModel() {

    fun startProductCustomizationScreen(menuItemId: Int) {
        screenNavigator.goToScreen(ProductCustomizationScreen(menuItemId))
    }
}
