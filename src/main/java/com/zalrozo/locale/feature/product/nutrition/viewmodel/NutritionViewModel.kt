/*
 * Loads the nutrition table for one menu item and publishes it, or an error, as a view state.
 * Construction starts the load: getNutrition fetches the nutrition entries, the item's ingredients
 * and the brand menu, then uses the menu to find the item's product, category and sizes.
 * getNutritionRowGroups turns the entries into one group per choice, and getNutritionData builds
 * the labelled rows for each entry. The result goes into a single LiveData that starts in the
 * loading state.
 */
package com.zalrozo.locale.feature.product.nutrition.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.ScreenNavigator
import com.zalrozo.locale.core.remote.api.models.BrandsMenuApiResponse
import com.zalrozo.locale.core.remote.api.models.MenuItemIngredientApiResponse
import com.zalrozo.locale.core.remote.api.models.Nutrition
import com.zalrozo.locale.core.repository.AppRepository
import com.zalrozo.locale.core.repository.exceptions.legacy.ApiServerException
import com.zalrozo.locale.core.repository.exceptions.legacy.NetworkException
import com.zalrozo.locale.core.repository.exceptions.legacy.UnknownException
import com.zalrozo.locale.core.ui.base.BaseViewModel
import com.zalrozo.locale.feature.product.nutrition.NutritionStateLoading
import com.zalrozo.locale.feature.product.nutrition.NutritionStateNetworkError
import com.zalrozo.locale.feature.product.nutrition.NutritionStateServerError
import com.zalrozo.locale.feature.product.nutrition.NutritionStateSuccess
import com.zalrozo.locale.feature.product.nutrition.NutritionStateUnknownError
import com.zalrozo.locale.feature.product.nutrition.NutritionViewState
import com.zalrozo.locale.feature.product.nutrition.di.MenuItemIdQualifier
import com.zalrozo.locale.feature.product.nutrition.list.NutritionChoiceSizesGroupItem
import com.zalrozo.locale.feature.product.nutrition.list.NutritionRowItem
import com.zalrozo.locale.feature.product.nutrition.list.NutritionSizeRowsItem
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Gets the menu item id, the repository and the navigator through injection, with one instance per
 * screen scope.
 */
@ScreenScope
class NutritionViewModel @Inject constructor(
    @MenuItemIdQualifier val menuItemId: Int,
    private val appRepository: AppRepository,
    private val screenNavigator: ScreenNavigator
) : BaseViewModel() {

    /**
     * The state starts as NutritionStateLoading, so an observer sees loading before the first
     * fetch finishes; only getNutrition writes to it.
     */
    private val _addToCartViewState =
        MutableLiveData<NutritionViewState>(NutritionStateLoading)
    /**
     * Read-only view of the same state for observers.
     */
    val nutritionStateUpdates: LiveData<NutritionViewState> = _addToCartViewState

    init {
        // Starts the load during construction, so no call from the screen is needed. Each later
        // call replaces the state with its own result but does not set loading again first.
        getNutrition()
    }

    fun getNutrition() {
        // The coroutine is cancelled when the view model is cleared. It runs on the main
        // dispatcher, so the value assignments below are made on the main thread.
        viewModelScope.launch {
            try {
                // Nutrition entries for this item, each tied to a choiceId and a sizeId.
                val nutritionList = appRepository.getNutrition(
                    menuItemId = menuItemId
                )

                val menuItemIngredient = appRepository.getMenuItemIngredients(menuItemId)
                val menu = appRepository.getBrandsMenu()
                // If no menu item matches, productId and product end up null, and the category
                // lookup below then fails to match.
                val menuItem = menu.menuItems.firstOrNull {
                    it.id == menuItemId
                }
                val productId = menuItem?.productId
                val menuProduct = appRepository.getBrandsMenu()
                val product = menuProduct.products.firstOrNull { it.id == productId }
                val productCategory = appRepository.getBrandsMenu()
                // first throws NoSuchElementException when no category matches; it is reported
                // below as an unknown error.
                val category = productCategory.categories.first { it.id == product?.categoryId }
                // Pizza categories show values per slice instead of per weight
                val isMeasuredBySlice =
                    category.name?.lowercase() == "pizza" || category.name?.lowercase() == "detroit"
                // Each of the product's size ids is resolved against the menu sizes, and the
                // result is sorted by id. This ordering fixes the row order within each group. A
                // size id missing from the menu makes first throw NoSuchElementException.
                val sizes = product?.sizeIds?.map {
                    val brandMenuSize = appRepository.getBrandsMenu()
                    brandMenuSize.sizes.first { size ->
                        size.id == it
                    }
                }?.sortedBy { it.id }!!
                // Builds the groups from the sorted sizes; the slice flag decides which rows come
                // first.
                val rowGroups = getNutritionRowGroups(sizes, nutritionList, menuItemIngredient, isMeasuredBySlice)

                // Logs the group count and the size count, each with its list contents.
                Timber.e("${rowGroups.count()}, ${rowGroups.joinToString()}")
                Timber.e("${sizes.count()}, ${sizes.joinToString()}")

                // A missing product name or image URL is shown as an empty string.
                _addToCartViewState.value = NutritionStateSuccess(
                    productName = product?.name ?: "",
                    productImageUrl = product?.images?.menu ?: "",
                    isProductDairyFree = product?.isDairyFree!!,
                    isProductGlutenFree = product.isGlutenFree,
                    isProductKeto = product.isKeto,
                    isProductVegan = product.isVegan,
                    isProductVegetarian = product.isVegetarian,
                    nutritionChoiceSizesGroupItems = rowGroups
                )
            } catch (exception: ApiServerException) {
                // If the exception has no message, toString on null gives the text "null".
                _addToCartViewState.value = NutritionStateServerError(exception.message.toString())
            } catch (exception: NetworkException) {
                _addToCartViewState.value = NutritionStateNetworkError
            } catch (exception: UnknownException) {
                _addToCartViewState.value = NutritionStateUnknownError(exception.message.toString())
            } catch (exception: NoSuchElementException) {
                // Catches the first() calls above that find no category or size.
                _addToCartViewState.value = NutritionStateUnknownError(exception.message.toString())
            }
        }
    }

    /**
     * Returns exactly one group per distinct choiceId. The continue at the fallback skips the add
     * at the end of the loop, so a choice is never added twice.
     */
    private fun getNutritionRowGroups(
        sizes: List<BrandsMenuApiResponse.Size>,
        nutritionList: List<Nutrition>,
        menuItem: MenuItemIngredientApiResponse,
        isMeasuredBySlice: Boolean
    ): ArrayList<NutritionChoiceSizesGroupItem> {
        val list =
            ArrayList<NutritionChoiceSizesGroupItem>()
        // Example: entries with choiceIds 3, 1, 3 give the choice ids [1, 3].
        val distinctChoiceIds =
            nutritionList.distinctBy { it.choiceId }.sortedBy { it.choiceId }.map { it.choiceId }
        // The label lets the inner size loop jump straight to the next choice.
        choices@ for (choiceId in distinctChoiceIds) {
            // The group title comes from the ingredient product whose id equals the choiceId; if
            // there is none, the title is empty.
            val productName = menuItem.products?.firstOrNull { it.id == choiceId }?.name
            // A fresh row list for each choice, so rows never leak between groups.
            val rows = arrayListOf<NutritionSizeRowsItem>()
            val choiceNutritionList = nutritionList.filter { it.choiceId == choiceId }
            for (size in sizes) {
                // Example: with sizes 1 and 2 and entries only for size 1, size 1 adds a named
                // row. Size 2 then finds nothing and triggers the fallback.
                val sizeNutrition = choiceNutritionList.firstOrNull { it.sizeId == size.id }
                // Rows already added for earlier sizes of this choice are replaced, and the
                // fallback row uses the first entry of this choice.
                if (sizeNutrition == null) {
                    // No per-size data: show a single unnamed row group and stop
                    val nutritionData =
                        getNutritionData(choiceNutritionList.first(), isMeasuredBySlice)
                    rows.clear()
                    rows.add(NutritionSizeRowsItem("", nutritionData))
                    // The fallback group holds exactly one row, with an empty label.
                    list.add(
                        NutritionChoiceSizesGroupItem(
                            productName ?: "",
                            isMeasuredBySlice,
                            rows
                        )
                    )
                    // Moves on to the next choice.
                    continue@choices
                } else {
                    val nutritionData = getNutritionData(sizeNutrition, isMeasuredBySlice)
                    // The row is labelled with the size name.
                    rows.add(NutritionSizeRowsItem(size.name!!, nutritionData))
                }
            }
            // Reached only when every size had an entry. If sizes is empty, the group is added
            // with no rows.
            list.add(NutritionChoiceSizesGroupItem(productName ?: "", isMeasuredBySlice, rows))
        }

        return list
    }

    /**
     * Always returns nine rows in a fixed order. The first two depend on the slice flag; the seven
     * rows from protein to salt are the same in both cases.
     */
    private fun getNutritionData(
        nutrition: Nutrition,
        isMeasuredBySlice: Boolean
    ): List<NutritionRowItem> {
        val nutritionData = ArrayList<NutritionRowItem>()
        if (isMeasuredBySlice) {
            nutritionData.add(NutritionRowItem("Slices / pizza", nutrition.slices.toDouble()))
            nutritionData.add(
                NutritionRowItem(
                    "Energy (kcal) / slice",
                    nutrition.energy
                )
            )
        } else {
            // Weight replaces the slice count, and energy is labelled without "/ slice".
            nutritionData.add(NutritionRowItem("Weight (g)", nutrition.weight))
            nutritionData.add(NutritionRowItem("Energy (kcal)", nutrition.energy))
        }

        nutritionData.add(
            NutritionRowItem(
                "Protein (g)",
                nutrition.protein
            )
        )
        nutritionData.add(
            NutritionRowItem(
                "Carb (g)",
                nutrition.carbohydrate
            )
        )
        nutritionData.add(
            NutritionRowItem(
                "Sugar (g)",
                nutrition.sugar
            )
        )
        nutritionData.add(
            NutritionRowItem(
                "Fat (g)",
                nutrition.fat
            )
        )
        nutritionData.add(
            NutritionRowItem(
                "Sat Fat (g)",
                nutrition.saturatedFat
            )
        )
        nutritionData.add(
            NutritionRowItem(
                "Dietary Fibre (g)",
                nutrition.fiber
            )
        )
        nutritionData.add(
            NutritionRowItem("Salt (g)", nutrition.salt)
        )
        // Runs after all rows are added, so the indices are final. Rows at indices 0, 2, 4, 6 and
        // 8 get isEvenIndex true, which is five of the nine.
        nutritionData.forEachIndexed { index, nutritionRowItem ->
            nutritionRowItem.isEvenIndex = index % 2 == 0
        }
        return nutritionData
    }

}
