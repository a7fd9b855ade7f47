/*
 * A view model for picking the cart's pickup store. It keeps the behavior of StoresViewModel and
 * adds one call that sets the pickup store through AppRepository.
 */
package com.zalrozo.locale.feature.main.cart.order.store.viewmodel

import com.zalrozo.locale.core.cache.PreferencesHelper
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.ScreenNavigator
import com.zalrozo.locale.core.remote.api.models.CartAndWalletApiResponse
import com.zalrozo.locale.core.repository.AppRepository
import com.zalrozo.locale.core.ui.base.state.ActionState
import com.zalrozo.locale.core.ui.base.state.actionState
import com.zalrozo.locale.feature.stores.viewmodel.StoresViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@ScreenScope
class OrderStoreViewModel @Inject constructor(
    private val appRepository: AppRepository,
    private val screenNavigator: ScreenNavigator,
    val preferencesHelper: PreferencesHelper,
) : StoresViewModel(appRepository,screenNavigator) {

    /**
     * storeId is passed unchanged to updateCartPickupStore. The repository's
     * CartAndWalletApiResponse reaches the caller wrapped as ActionState items in the returned
     * Flow.
     */
    fun setCartPickupStore(storeId: Int): Flow<ActionState<CartAndWalletApiResponse>> =
        actionState {
            appRepository.updateCartPickupStore(storeId)
        }
}
