/*
 * Builds the list of stores for the stores screen and sends the user to other screens. getStores
 * runs a repository fetch inside actionState, keeps only stores that allow ordering, sorts them by
 * position and turns each one into a StoreItem. isStoresLoadedSuccessfully only reads the
 * repository's stored response and never starts a fetch. The two start methods pass screen objects
 * to the injected navigator.
 */
package com.zalrozo.locale.feature.stores.viewmodel

import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.FeedbackScreen
import com.zalrozo.locale.core.navigation.ScreenNavigator
import com.zalrozo.locale.core.navigation.StoreDetailsScreen
import com.zalrozo.locale.core.repository.AppRepository
import com.zalrozo.locale.core.ui.base.BaseViewModel
import com.zalrozo.locale.core.ui.base.state.ActionState
import com.zalrozo.locale.core.ui.base.state.actionState
import com.zalrozo.locale.feature.stores.list.StoreItem

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

@ScreenScope
open class StoresViewModel @Inject constructor(
    private val appRepository: AppRepository,
    private val screenNavigator: ScreenNavigator,
) : BaseViewModel() {

    fun getStores(): Flow<ActionState<List<StoreItem>>> {
        return actionState {
            val storesResponse = appRepository.getStores()

            // The check `== true` drops stores whose enableOrdering is false and also those where
            // it is null.
            val filteredStoresList = storesResponse
                // keep only stores that allow ordering
                .filter { storeDto -> storeDto.enableOrdering == true }
                .sortedBy { storeDto -> storeDto.position }

            // map dto to storeItem
            filteredStoresList.map { storeDto ->
                StoreItem(
                    storeId = storeDto.id,
                    name = storeDto.name ?: "",
                    details = "${storeDto.building}\n${storeDto.apartmentStreetNumber}, ${storeDto.area}",
                    isOpen = storeDto.open,
                    isOrderingEnabled = storeDto.enableOrdering == true,
                )
            }
        }
    }

    fun isStoresLoadedSuccessfully(): Boolean {
        // This is true only once the repository holds a stores response, so it reflects an earlier
        // getStores call and does not start a new one.
        return appRepository.storesApiResponse != null
    }

    fun startStoreDetailsScreen(storeId: Int) {
        screenNavigator.goToScreen(StoreDetailsScreen(storeId))
    }

    fun startFeedbackScreen() {
        screenNavigator.goToScreen(FeedbackScreen)
    }
}
