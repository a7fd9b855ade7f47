/*
 * Builds the state for a menu-item customization screen and turns the user's choices into cart and
 * saved-item requests. retrieveCustomizationPresentation loads the menu, cart, ingredients, stores
 * and time slots in turn, then maps them into one ItemCustomizationPresentation through the base
 * class's setContent. The UI then passes that presentation and a ProductCustomizationHandler back
 * into the select methods to preset choices, and into updatePrice, which publishes to a separate
 * price flow. The save and add methods build a MenuItemApiRequest from the handler through
 * RequestMapper, call the repository and then open the cart screen.
 */
package com.zalrozo.locale.feature.main.products.itemCustomization

import com.zalrozo.core.ui.composeIntegration.viewModel.ComposableViewModel
import com.zalrozo.locale.core.cache.PreferencesHelper
import com.zalrozo.locale.core.navigation.CartMainScreen
import com.zalrozo.locale.core.navigation.NutritionScreen
import com.zalrozo.locale.core.navigation.ScreenNavigator
import com.zalrozo.locale.core.navigation.SelectAddressOnMapScreen
import com.zalrozo.locale.core.remote.api.models.CartApiModel
import com.zalrozo.locale.core.remote.api.models.MenuItemApiModel
import com.zalrozo.locale.core.remote.api.models.MenuItemApiRequest
import com.zalrozo.locale.core.remote.api.models.MenuItemIngredientApiResponse
import com.zalrozo.locale.core.remote.api.models.MenuItemTimeSlotsApiResponseItem
import com.zalrozo.locale.core.remote.api.models.ProductApiModel
import com.zalrozo.locale.core.remote.api.models.StoresApiResponseItem
import com.zalrozo.locale.core.repository.AppRepository
import com.zalrozo.locale.core.repository.exceptions.InternalException
import com.zalrozo.locale.core.ui.base.ext.getOrFalse
import com.zalrozo.locale.feature.main.products.itemCustomization.components.localComposition.ProductCustomizationHandler
import com.zalrozo.locale.feature.main.products.itemCustomization.components.models.CustomizationCategory
import com.zalrozo.locale.feature.main.products.itemCustomization.components.models.CustomizationItem
import com.zalrozo.locale.feature.main.products.itemCustomization.mappers.DietaryMapper
import com.zalrozo.locale.feature.main.products.itemCustomization.mappers.DomainMapper
import com.zalrozo.locale.feature.main.products.itemCustomization.mappers.RequestMapper
import com.zalrozo.locale.feature.main.products.itemCustomization.models.BaseProductData
import com.zalrozo.locale.feature.main.products.itemCustomization.models.IngredientData
import com.zalrozo.locale.feature.main.products.itemCustomization.models.PriceState

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import timber.log.Timber

/**
 * Starts from an ItemCustomizationPresentation with every default and passes the injected
 * dispatcher to ComposableViewModel, whose runAsync, runJob and setContent helpers the methods
 * below use.
 */
class ItemCustomizationViewModel @Inject constructor(
    private val appRepository: AppRepository,
    private val screenNavigator: ScreenNavigator,
    private val preferencesHelper: PreferencesHelper,
    dispatcher: CoroutineDispatcher,
) : ComposableViewModel<ItemCustomizationViewModel.ItemCustomizationPresentation>(
    ItemCustomizationPresentation(),
    dispatcher,
) {
    /**
     * mandatoryItems and availableItems split one category map by isMandatorySelection, so a
     * category sits in exactly one of them. ingredientsMap pairs each preselected ingredient with
     * its matching item from those categories.
     */
    data class ItemCustomizationPresentation(
        val baseProductData: BaseProductData = BaseProductData(),
        val recommendedChefChoices: List<Int> = emptyList(),
        val ingredientsMap: Map<IngredientData, CustomizationItem> = emptyMap(),
        val sizeItems: Map<CustomizationCategory, List<CustomizationItem>> = emptyMap(),
        val mandatoryItems: Map<CustomizationCategory, List<CustomizationItem>> = emptyMap(),
        val availableItems: Map<CustomizationCategory, List<CustomizationItem>> = emptyMap(),
        val timeSlotPickerResponse: List<MenuItemTimeSlotsApiResponseItem> = emptyList(),
        val needsAddressSelection: Boolean = false,
        val isLoggedIn: Boolean = false,
    )

    /**
     * Price lives outside the presentation so it can be recalculated without rebuilding the screen
     * state; only updatePrice writes it.
     */
    private val mutablePrice = MutableStateFlow<PriceState>(PriceState.None)
    val price: StateFlow<PriceState> = mutablePrice

    fun redirectToNutrition(menuItemId: Int) {
        screenNavigator.goToScreen(NutritionScreen(menuItemId))
    }

    fun requestAddressUpdate() {
        screenNavigator.goToScreen(SelectAddressOnMapScreen)
    }

    /**
     * Builds the request without an item name, unlike saveAndAddToCart. onDone runs only after
     * updateCustomizedMenuItem returns, so a throwing update never reaches it.
     */
    fun updateSavedItem(baseProductData: BaseProductData, customizationHandler: ProductCustomizationHandler, onDone: () -> Unit) {
        runAsync {
            val menuItemId = baseProductData.menuItemId
            val request = RequestMapper.retrieveApiRequest(baseProductData, customizationHandler)
            appRepository.updateCustomizedMenuItem(menuItemId, request)
            onDone()
        }
    }

    /**
     * The saved item is created before the cart call, and both use the same request.
     */
    fun saveAndAddToCart(
        cartItemId: Int?,
        itemName: String,
        baseProductData: BaseProductData,
        customizationHandler: ProductCustomizationHandler,
    ) {
        runAsync {
            val request = RequestMapper.retrieveApiRequest(baseProductData, customizationHandler, itemName)
            appRepository.createCustomizedMenuItem(request)
            addToCart(cartItemId, request)
        }
    }

    fun addToCart(
        cartItemId: Int?,
        baseProductData: BaseProductData,
        customizationHandler: ProductCustomizationHandler,
    ) {
        runAsync {
            val request = RequestMapper.retrieveApiRequest(baseProductData, customizationHandler)
            addToCart(cartItemId, request)
        }
    }

    private suspend fun addToCart(
        cartItemId: Int?,
        request: MenuItemApiRequest,
    ) {
        // A null or -1 id means the item is not in the cart yet, so it is added. Any other id
        // updates that entry: with 42, updateMenuItemFromCart(42, request) is called.
        if (cartItemId == null || cartItemId == -1) {
            appRepository.addMenuItemToCart(request)
        } else {
            appRepository.updateMenuItemFromCart(cartItemId, request)
        }
        // Reached after either branch, so both adding and updating end on the cart screen.
        screenNavigator.goToScreen(CartMainScreen)
    }

    /**
     * Each repository call runs in sequence inside setContent. A missing menu item or product
     * throws BadParam, but a failed time-slot lookup does not.
     */
    fun retrieveCustomizationPresentation(menuItemId: Int, cartItemId: Int?) {
        setContent {
            val menuResponse = appRepository.getBrandsMenu()

            val cartResponse = appRepository.getCartAndWallet()

            val ingredientsResponse = appRepository.getMenuItemIngredients(menuItemId)

            val storeResponse = appRepository.getStores()

            // For a guest this keeps only the stores in the delivery areas for the saved location;
            // a logged-in user keeps the full list.
            val areasResponse = storeResponse.filterByAvailableAreaOrDefault()

            // Catching here lets the screen load without time slots. Only UnavailableTimeSlots
            // sets needsAddressSelection; any other failure just gives an empty slot list.
            val timeSlotsCatching = kotlin.runCatching {
                // A missing or non-numeric saved coordinate becomes null before the request.
                val latitude = preferencesHelper.getUserLatitude()?.toFloatOrNull()

                val longitude = preferencesHelper.getUserLongitude()?.toFloatOrNull()

                appRepository.getMenuItemTimeSlots(menuItemId, latitude, longitude)
            }

            val timeSlotsNeedAreaUpdate = timeSlotsCatching.exceptionOrNull() is InternalException.UnavailableTimeSlots

            val timeSlotsResponse = timeSlotsCatching.getOrNull() ?: emptyList()

            // When no cart product matches, cartMenuItem is null and retrieveIngredientMap falls
            // back to the menu item's default ingredients.
            val cartMenuItem = cartResponse.cart.products?.firstOrNull { it?.id == cartItemId }

            val currentMenuItem = menuResponse.menuItems.firstOrNull { it.id == menuItemId } ?: throw InternalException.BadParam("Menu Item")

            val baseMenuProduct = menuResponse.products.firstOrNull {
                it.id == currentMenuItem.productId
            } ?: throw InternalException.BadParam("Product Id")

            val baseProductData = DomainMapper.mapBaseProductPresentation(menuItemId, cartMenuItem, baseMenuProduct, preferencesHelper)
            // A cart without a store id uses -1. For a logged-in user that finds no store unless
            // one has that id, so the out-of-stock list is empty.
            val outOfStock = retrieveOutOfStockProducts(cartResponse.cart.storeId ?: -1, currentMenuItem, areasResponse)
            val customizationCategoryMap = retrieveCategoryMaps(baseMenuProduct, outOfStock, ingredientsResponse)
            // Every category's items are searched, mandatory and optional alike.
            val ingredientsMap = retrieveIngredientMap(cartMenuItem, ingredientsResponse, customizationCategoryMap.values.flatten())
            val chefChoices = ingredientsResponse.recommendedChoiceIds
            val sizeListMap = DomainMapper.mapSizes(baseMenuProduct, menuResponse)
            val mandatoryListMap = customizationCategoryMap.filter { it.key.isMandatorySelection }
            val availableListMap = customizationCategoryMap.filterNot { it.key.isMandatorySelection }

            // ingredientsMap, mandatoryListMap and availableListMap are passed by position, so
            // they depend on the declaration order of the presentation's fields.
            ItemCustomizationPresentation(
                baseProductData = baseProductData,
                recommendedChefChoices = chefChoices,
                ingredientsMap,
                sizeItems = sizeListMap,
                mandatoryListMap,
                availableListMap,
                timeSlotPickerResponse = timeSlotsResponse,
                needsAddressSelection = timeSlotsNeedAreaUpdate,
                isLoggedIn = preferencesHelper.isLoggedInUser,
            )
        }
    }

    /**
     * Categories are sorted by position; each one's products are filtered by categoryId, sorted by
     * position and mapped with dietary, chef-choice and stock flags. Null categories give an empty
     * map and null products give an empty list. If mapCategory yields equal keys, associate keeps
     * the later category.
     */
    private fun retrieveCategoryMaps(
        baseProduct: ProductApiModel,
        outOfStockItems: List<Int>,
        ingredientsResponse: MenuItemIngredientApiResponse,
    ): Map<CustomizationCategory, List<CustomizationItem>> {
        return ingredientsResponse.categories?.sortedBy { it.position }
            ?.associate { category ->
                val customCategory = baseProduct.allowCustom.getOrFalse()

                val mainList = ingredientsResponse.mandatoryChoiceCategoryIds ?: emptyList()

                val customizationCategory = DomainMapper.mapCategory(customCategory, mainList, category)

                customizationCategory to (
                    ingredientsResponse.products?.filter { it.categoryId == category.id }
                        ?.sortedBy { it.position }
                        ?.map {
                            DomainMapper.mapItems(
                                hasDietaryConflict = DietaryMapper.hasDietaryConflict(preferencesHelper, it),
                                chefChoices = ingredientsResponse.recommendedChoiceIds,
                                outOfStockProducts = outOfStockItems,
                                mappedCategory = customizationCategory,
                                productResponse = it,
                                categoryResponse = category,
                            )
                        }
                        ?: emptyList()
                    )
            } ?: emptyMap()
    }

    ///  Chef's Choice will be pre-selected
    fun selectChefsOptions(
        presentation: ItemCustomizationPresentation,
        customizationHandler: ProductCustomizationHandler,
    ) {
        // When the maps share a key, the right-hand map's value wins. Only ListingItems flagged
        // isChefChoice are selected; grid items are skipped.
        val combinedItems = presentation.sizeItems + presentation.mandatoryItems + presentation.availableItems
        combinedItems.values.flatten().forEach {
            if (it is CustomizationItem.ListingItem && it.isChefChoice) {
                customizationHandler.select(it)
            }
        }
        // One notification after all selections rather than one per item.
        customizationHandler.notifyValueUpdate()
    }

    ///  Selects the size item with the given id
    fun selectSize(sizeId: Int, presentation: ItemCustomizationPresentation, customizationHandler: ProductCustomizationHandler) {
        // Every size category is searched, so an id that appears in several categories selects
        // each match. No notifyValueUpdate is sent here.
        presentation.sizeItems.forEach { entry ->
            entry.value.firstOrNull { it.id == sizeId }?.let {
                customizationHandler.select(it)
            }
        }
    }

    fun selectIngredients(presentation: ItemCustomizationPresentation, customizationHandler: ProductCustomizationHandler) {
        // Each stored ingredient is selected first, then adjusted. For a grid item withExtra takes
        // precedence over set, and an item with neither stays plainly selected. A list item's
        // quantity is applied only when present.
        presentation.ingredientsMap.forEach { entry ->
            customizationHandler.select(entry.value)
            val customizationItem = entry.value
            when (customizationItem) {
                is CustomizationItem.GridItem -> {
                    if (entry.key.withExtra) {
                        customizationHandler.customizeGridItem(customizationItem, CustomizationCategory.CustomizationSet.Extra)
                    } else if (entry.key.set != null) {
                        customizationHandler.customizeGridItem(customizationItem, entry.key.set!!)
                    }
                }

                is CustomizationItem.ListingItem -> {
                    if (entry.key.quantity != null) {
                        customizationHandler.setListItemQuantity(customizationItem, entry.key.quantity!!)
                    }
                }
            }
        }
        customizationHandler.notifyValueUpdate()
    }

    /**
     * Loading is shown only when the loading callback reports true. Any error resets the price to
     * None rather than keeping a stale value.
     */
    fun updatePrice(presentation: ItemCustomizationPresentation, customizationHandler: ProductCustomizationHandler) {
        runJob(
            onContent = { mutablePrice.value = it },
            onLoading = { if (it) mutablePrice.value = PriceState.Loading },
            onError = { mutablePrice.value = PriceState.None },
            action = {
                if (presentation.baseProductData.id == -1) {
                    Timber.e("Cannot update price of a invalid item")
                    PriceState.None
                } else {
                    val request = RequestMapper.retrieveApiRequest(presentation.baseProductData, customizationHandler)
                    val response = appRepository.calculateMenuItemPrice(request)

                    PriceState.Value(
                        response.price,
                    )
                }
            },
        )
    }

    /**
     * Editing a cart item restores that item's ingredients; otherwise the menu defaults are used.
     * Ingredients with no item of the same id are dropped. For example, ids 3 and 7 with items
     * holding only 3 give one entry.
     */
    private fun retrieveIngredientMap(
        cartProduct: CartApiModel.Product?,
        ingredientsResponse: MenuItemIngredientApiResponse,
        availableItems: List<CustomizationItem>,
    ): Map<IngredientData, CustomizationItem> {
        return if (cartProduct == null) {
            ingredientsResponse.ingredients?.map { DomainMapper.mapIngredientData(it) }
        } else {
            cartProduct.ingredients?.map { DomainMapper.mapIngredientData(it) }
        }?.mapNotNull { selected ->
            availableItems.firstOrNull { it.id == selected.id }?.let { selected to it }
        }?.toMap() ?: emptyMap()
    }

    private fun retrieveOutOfStockProducts(
        cartStoreId: Int,
        currentMenuItem: MenuItemApiModel,
        areasResponse: List<StoresApiResponseItem>,
    ): List<Int> {
        // A logged-in user sees only the cart store's out-of-stock items. A guest sees the union
        // over all area stores, so a product id may repeat.
        val outOfStockProducts = if (preferencesHelper.isLoggedInUser) {
            val currentStore = areasResponse.firstOrNull { it.id == cartStoreId }
            currentStore?.outOfStockItems ?: emptyList()
        } else {
            areasResponse.flatMap { it.outOfStockItems ?: emptyList() }
        }

        // Keeps only products of the current menu item's brand, returned as product ids.
        return outOfStockProducts.mapNotNull {
            if (it.brandId == currentMenuItem.brandId) {
                it.productId
            } else {
                null
            }
        }
    }

    /**
     * Missing coordinates are sent as empty strings. getDeliveryAreas takes longitude first.
     */
    private suspend fun List<StoresApiResponseItem>.filterByAvailableAreaOrDefault(): List<StoresApiResponseItem> {
        return if (preferencesHelper.isLoggedInUser) {
            this
        } else {
            val latitude = preferencesHelper.getUserLatitude() ?: ""
            val longitude = preferencesHelper.getUserLongitude() ?: ""
            val areasResponse = appRepository.getDeliveryAreas(longitude, latitude)
            // Store ids from all returned areas are merged; a store in none of them is removed.
            val areaStoreIds = areasResponse.map { area ->
                area.stores.map { it.id }
            }.flatten()
            this.filter { it.id in areaStoreIds }
        }
    }
}
