/*
 * Drives a screen that changes the quantity of one cart product. On creation it loads the cart,
 * copies the product that matches the injected id into an editable MenuItemApiRequest, and
 * publishes that product's name and quantity. decreaseQuantity and increaseQuantity edit the
 * request in place, and updateQuantity sends it to the repository and reports loading, success or
 * failure through quantityUpdatedStateUpdates.
 */
package com.zalrozo.locale.feature.main.cart.product.quantity.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.ScreenNavigator
import com.zalrozo.locale.core.remote.api.models.CartApiModel
import com.zalrozo.locale.core.remote.api.models.MenuItemApiRequest
import com.zalrozo.locale.core.repository.AppRepository
import com.zalrozo.locale.core.repository.exceptions.legacy.ApiServerException
import com.zalrozo.locale.core.repository.exceptions.legacy.NetworkException
import com.zalrozo.locale.core.repository.exceptions.legacy.UnknownException
import com.zalrozo.locale.core.ui.base.BaseViewModel
import com.zalrozo.locale.feature.main.cart.product.quantity.QuantityUpdatedStateLoading
import com.zalrozo.locale.feature.main.cart.product.quantity.QuantityUpdatedStateNetworkError
import com.zalrozo.locale.feature.main.cart.product.quantity.QuantityUpdatedStateServerError
import com.zalrozo.locale.feature.main.cart.product.quantity.QuantityUpdatedStateSuccess
import com.zalrozo.locale.feature.main.cart.product.quantity.QuantityUpdatedViewState
import com.zalrozo.locale.feature.main.cart.product.quantity.di.CartProductIdQualifier

import javax.inject.Inject

import kotlinx.coroutines.launch

@ScreenScope
class CartProductQuantityViewModel @Inject constructor(
    @CartProductIdQualifier private var cartProductId: Int,
    private val appRepository: AppRepository,
    private val screenNavigator: ScreenNavigator
) : BaseViewModel() {

    /**
     * It is assigned only inside the init coroutine, so calling decreaseQuantity, increaseQuantity
     * or updateQuantity before then throws UninitializedPropertyAccessException.
     */
    private lateinit var menuItemApiRequest: MenuItemApiRequest

    private val _productNameViewState = MutableLiveData<String>()
    val productNameStateUpdates: LiveData<String> = _productNameViewState
    private val _currentQuantityViewState = MutableLiveData<Int>()
    val currentQuantityStateUpdates: LiveData<Int> = _currentQuantityViewState
    private val _quantityUpdatedViewState = MutableLiveData<QuantityUpdatedViewState>()
    val quantityUpdatedStateUpdates: LiveData<QuantityUpdatedViewState> = _quantityUpdatedViewState

    /**
     * Lower bound for decreaseQuantity, which stays 1 until the loaded product supplies its own
     * minimum.
     */
    private var minimumQuantity = 1

    init {
        viewModelScope.launch {
            val cart = appRepository.getCartApiResponse()
            // If the cart or a matching product is missing, product is null. The request then gets
            // null fields, its quantity falls back to minimumQuantity (1), and the screen shows an
            // empty name.
            val product = cart?.products?.find { it?.id == cartProductId }
            minimumQuantity = product?.minimumQuantity ?: 1
            menuItemApiRequest = MenuItemApiRequest(
                id = product?.id,
                menuItemId = product?.menuItemId,
                name = product?.name,
                sizeId = product?.sizeId,
                ingredients = product?.ingredients?.map {
                    // Every ingredient field must be non-null here, otherwise the
                    // NullPointerException ends this coroutine before any name or quantity is
                    // published.
                    MenuItemApiRequest.Ingredient(
                        it.ingredientId!!,
                        it.portion!!,
                        it.quantity!!,
                        it.extra!!
                    )
                },
                notes = product?.notes,
                quantity = product?.quantity ?: minimumQuantity,
                timeSlot = product?.timeSlot?.mapToMenuItemTimeSlot()
            )
            _productNameViewState.value = menuItemApiRequest.name ?: ""
            _currentQuantityViewState.value = menuItemApiRequest.quantity
        }
    }

    fun decreaseQuantity() {
        // Example: with a minimum of 2 and a quantity of 3, one call lowers the quantity to 2 and
        // a second call changes nothing.
        if (menuItemApiRequest.quantity > minimumQuantity) {
            menuItemApiRequest.quantity--
            _currentQuantityViewState.value = menuItemApiRequest.quantity
        }
    }

    fun increaseQuantity() {
        // No upper bound is applied to the quantity.
        menuItemApiRequest.quantity++
        _currentQuantityViewState.value = menuItemApiRequest.quantity
    }

    fun updateQuantity() {
        // Loading is set synchronously before the coroutine starts, so observers see it before any
        // result.
        _quantityUpdatedViewState.value = QuantityUpdatedStateLoading
        viewModelScope.launch {
            try {
                appRepository.updateMenuItemFromCart(cartProductId, menuItemApiRequest)
                _quantityUpdatedViewState.value = QuantityUpdatedStateSuccess
            } catch (ex: ApiServerException) {
                _quantityUpdatedViewState.value = QuantityUpdatedStateServerError(ex.message.toString())
            } catch (ex: NetworkException) {
                _quantityUpdatedViewState.value = QuantityUpdatedStateNetworkError
            } catch (ex: UnknownException) {
                // Unknown failures reuse the server-error state, and a null message becomes the
                // text "null" through toString.
                _quantityUpdatedViewState.value = QuantityUpdatedStateServerError(ex.message.toString())
            }
        }
    }

    /* cart api models to menu item api mappers */

    private fun CartApiModel.Product.TimeSlot.mapToMenuItemTimeSlot(): MenuItemApiRequest.TimeSlot = MenuItemApiRequest.TimeSlot(
        capacityScheduleId,
        timeSlotStart ?: "",
        timeSlotEnd ?: ""
    )
}
