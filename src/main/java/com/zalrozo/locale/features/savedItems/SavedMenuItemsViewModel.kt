/*
 * Builds the saved-items screen from the brands menu by keeping customized products and pairing
 * each with its menu item, and lets the user add one to the cart, edit it or delete it. Loading
 * goes through retrievePresentation, whose result is returned from the block given to setContent,
 * both on init and after refresh or delete. Adding to the cart re-reads the menu to find the full
 * product, fetches its ingredients and maps both into a cart request before calling back.
 */
package com.zalrozo.locale.features.savedItems

import com.zalrozo.core.ui.composeIntegration.viewModel.ComposableViewModel
import com.zalrozo.locale.core.navigation.ProductCustomizationScreen
import com.zalrozo.locale.core.navigation.ScreenNavigator
import com.zalrozo.locale.core.repository.AppRepository
import com.zalrozo.locale.core.repository.exceptions.InternalException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class SavedMenuItemsViewModel @Inject constructor(
    private val appRepository: AppRepository,
    private val screenNavigator: ScreenNavigator,
    dispatcher: CoroutineDispatcher
) : ComposableViewModel<SavedMenuItemsViewModel.SavedMenuItemsPresentation>(
    dispatcher = dispatcher,
    initialData = SavedMenuItemsViewModel.SavedMenuItemsPresentation()
) {

    companion object {
        /**
         * Sentinel stored in SavedMenuItem when a product id or its matching menu item is missing.
         */
        const val InvalidId = -1
    }

    override fun runOnInit() {
        super.runOnInit()
        // The first load passes false for invalidateCache, while refresh and delete pass true.
        setContent { retrievePresentation(false) }
    }

    fun refreshPresentation() {
        setContent { retrievePresentation(true) }
    }

    fun addToCart(
        item: SavedMenuItemsPresentation.SavedMenuItem,
        onAddedToCart: () -> Unit
    ) {
        runAsync {
            val brandsMenu = appRepository.getBrandsMenu()
            val menuItem = brandsMenu
                .products
                .find { it.id == item.id && it.categoryId == item.categoryId }
            val optionalItemsAndIngredients = appRepository
                .getMenuItemIngredients(menuItemId = item.menuItemId)
            if (menuItem == null) {
                throw InternalException.BadParam("product")
            }
            val addMenuItemToCartRequest = SavedMenuItemsDomainMapper
                .mapToRequest(
                    menuItemId = item.menuItemId,
                    productResponse = menuItem,
                    menuItemIngredientResponse = optionalItemsAndIngredients
                )
            appRepository.addMenuItemToCart(addMenuItemToCartRequest)
            onMainDispatcher { onAddedToCart() }
        }
    }

    fun editSavedItem(item: SavedMenuItemsPresentation.SavedMenuItem) {
        screenNavigator.goToScreen(
            ProductCustomizationScreen(
                menuItemId = item.menuItemId,
                isEditingSavedItem = true
            )
        )
    }

    fun deleteSavedItem(
        item: SavedMenuItemsPresentation.SavedMenuItem,
        onDeleted: () -> Unit
    ) {
        setContent {
            // Deleting first means the reload two lines down reads a menu without this item;
            // onDeleted is handed off before that reload runs.
            appRepository.deleteCustomizedMenuItem(menuItemId = item.menuItemId)
            onMainDispatcher(onDeleted)
            retrievePresentation(true)
        }
    }

    private suspend fun retrievePresentation(
        invalidateCache: Boolean
    ): SavedMenuItemsPresentation {
        val response = appRepository.getBrandsMenu(invalidateCache)
        val items = response.products
            .filter { it.customized == true }
            .map {
                // The first menu item with this product id supplies menuItemId and categoryId; if
                // there is none, both become InvalidId.
                val item = response.menuItems.find { menuItem -> menuItem.productId == it.id }
                SavedMenuItemsPresentation.SavedMenuItem(
                    id = it.id ?: InvalidId,
                    menuItemId = item?.id ?: InvalidId,
                    categoryId = item?.categoryId ?: InvalidId,
                    title = it.name.orEmpty(),
                    formattedIngredients = it.description.orEmpty()
                )
            }
        return SavedMenuItemsPresentation(items = items)
    }

    data class SavedMenuItemsPresentation(
        val items: List<SavedMenuItem> = emptyList()
    ) {

        data class SavedMenuItem(
            val id: Int,
            val menuItemId: Int,
            val categoryId: Int,
            val title: String,
            val formattedIngredients: String
        )
    }
}
