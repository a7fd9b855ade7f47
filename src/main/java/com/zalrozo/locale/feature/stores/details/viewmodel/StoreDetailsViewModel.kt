/*
 * Loads one store's details and publishes them as view states for the screen. The state starts as
 * loading. getStoreById runs on the view model's coroutine scope: it fetches all stores, picks the
 * one whose id matches the injected store id, fetches all brands, maps hours and brand ids into
 * list items, and posts a success state. Each repository exception type handled here maps to its
 * own error state.
 */
package com.zalrozo.locale.feature.stores.details.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.ScreenNavigator
import com.zalrozo.locale.core.repository.AppRepository
import com.zalrozo.locale.core.repository.exceptions.legacy.ApiServerException
import com.zalrozo.locale.core.repository.exceptions.legacy.NetworkException
import com.zalrozo.locale.core.repository.exceptions.legacy.UnknownException
import com.zalrozo.locale.core.ui.base.BaseViewModel
import com.zalrozo.locale.feature.stores.details.StoreDetailsStateLoading
import com.zalrozo.locale.feature.stores.details.StoreDetailsStateNetworkError
import com.zalrozo.locale.feature.stores.details.StoreDetailsStateServerError
import com.zalrozo.locale.feature.stores.details.StoreDetailsStateSuccess
import com.zalrozo.locale.feature.stores.details.StoreDetailsStateUnknownError
import com.zalrozo.locale.feature.stores.details.StoreDetailsViewState
import com.zalrozo.locale.feature.stores.details.di.StoreIdQualifier
import com.zalrozo.locale.feature.stores.details.list.OpeningHoursItem
import com.zalrozo.locale.feature.stores.details.list.StoreBrandItem

import javax.inject.Inject

import kotlinx.coroutines.launch

@ScreenScope
class StoreDetailsViewModel @Inject constructor(
    @StoreIdQualifier private val storeId: Int,
    private val appRepository: AppRepository,
    private val screenNavigator: ScreenNavigator
) : BaseViewModel() {

    /**
     * Observers see this loading state before getStoreById posts a result, and the public LiveData
     * below gives them a read-only view of it.
     */
    private val _viewState = MutableLiveData<StoreDetailsViewState>(StoreDetailsStateLoading)
    val viewStateUpdates: LiveData<StoreDetailsViewState> = _viewState

    fun getStoreById() = viewModelScope.launch {
        try {
            val stores = appRepository.getStores()
            // storeId must match a store in the returned list; otherwise an unknown error state
            // is shown.
            val store = stores.find { it.id == storeId }
            if (store == null) {
                _viewState.value = StoreDetailsStateUnknownError("Store not found.")
                return@launch
            }

            // Each weekly entry is read by position: index 0 becomes the days label and index 1
            // the hours label. An entry of [Mon-Fri, 9-18] gives days Mon-Fri and hours 9-18. A
            // null hours list stays null here and becomes an empty list in the success state.
            val weeklyopeninghours = store.weeklyOpeningHours?.map { OpeningHoursItem(days = it[0], hours = it[1]) }

            val brandsList = appRepository.getBrands()

            // Brand ids are sorted ascending before lookup, so ids [7, 3] give rows in the order 3
            // then 7. An id with no matching brand still yields a row, with an empty name.
            val brands = store.brandIds
                ?.sortedBy { brandId -> brandId }
                ?.map { brandId ->
                    val brand = brandsList.firstOrNull { brandItem -> brandItem.id == brandId }
                    StoreBrandItem(brandName = brand?.name.orEmpty())
                }

            _viewState.value = StoreDetailsStateSuccess(
                storeName = store.name.orEmpty(),
                storeAddress = store.address,
                phone = store.phone.orEmpty(),
                openingHoursItems = weeklyopeninghours.orEmpty(),
                storeBrandItems = brands.orEmpty(),
                isOpen = store.open,
                latitude = store.latitude ?: 0.0,
                longitude = store.longitude ?: 0.0
            )
        } catch (apiServerException: ApiServerException) {
            // message.toString() turns a null message into the text null rather than failing.
            _viewState.value = StoreDetailsStateServerError(apiServerException.message.toString())
        } catch (networkException: NetworkException) {
            _viewState.value = StoreDetailsStateNetworkError
        } catch (unknownException: UnknownException) {
            _viewState.value = StoreDetailsStateUnknownError(unknownException.message.toString())
        }
    }
}
