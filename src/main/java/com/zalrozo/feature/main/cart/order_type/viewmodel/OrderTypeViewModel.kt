/*
 * Holds the cart's order type for the order type screen and sends its two choices to the address
 * or store screens. The type is read once, during construction, from AppRepository's cart response
 * and published through a LiveData that stays null when no type is known.
 */
package com.zalrozo.feature.main.cart.order_type.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.OrderAddressScreen
import com.zalrozo.locale.core.navigation.OrderStoreScreen
import com.zalrozo.locale.core.navigation.ScreenNavigator
import com.zalrozo.locale.core.repository.AppRepository
import com.zalrozo.locale.core.ui.base.BaseViewModel
import com.zalrozo.locale.core.ui.base.enums.OrderTypes
import javax.inject.Inject

@ScreenScope
class OrderTypeViewModel @Inject constructor(
    private val appRepository: AppRepository,
    private val screenNavigator: ScreenNavigator
) : BaseViewModel() {

    private val _currentOrderTypeViewState = MutableLiveData<OrderTypes?>()
    val currentOrderTypeViewStateUpdates: LiveData<OrderTypes?> =
        _currentOrderTypeViewState

    init {
        getOrderType()
    }

    private fun getOrderType() {
        // A null response or null type yields null. Otherwise the text is uppercased and must
        // match an OrderTypes name exactly: "abc" becomes "ABC", and a name with no match makes
        // valueOf throw IllegalArgumentException, which fails construction.
        _currentOrderTypeViewState.value = appRepository.getCartApiResponse()?.let { result ->
            result.type?.let { OrderTypes.valueOf(it.uppercase()) }
        }
    }

    fun startOrderAddressScreen() {
        screenNavigator.goToScreen(OrderAddressScreen(true))
    }

    fun startOrderStoreScreen() {
        screenNavigator.goToScreen(OrderStoreScreen(true))
    }
}
