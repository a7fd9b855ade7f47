/*
 * Backs a brand details screen: it finds a brand by slug or id, loads and caches that brand's
 * presentation, works out the order location and whether the brand can be ordered there, and sends
 * navigation through ScreenNavigator. setPresentationForBrand sets currentBrandId, then reuses a
 * cached BrandDetailsPresentation or builds one from four concurrent BrandDetailsService calls,
 * and then calls updateOrderLocation. updateOrderLocation reads the cart and stores from
 * AppRepository, plus delivery areas for guests, and publishes to two StateFlows kept apart from
 * the main presentation state. It reads currentBrandId, which stays -1 until a brand has been set.
 */
package com.zalrozo.locale.features.brands.details

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.zalrozo.core.ui.composeIntegration.viewModel.ComposableViewModel
import com.zalrozo.locale.core.cache.PreferencesHelper
import com.zalrozo.locale.core.navigation.AuthScreen
import com.zalrozo.locale.core.navigation.BrandDetailsScreen
import com.zalrozo.locale.core.navigation.BrandDetailsSearchScreen
import com.zalrozo.locale.core.navigation.MainScreen
import com.zalrozo.locale.core.navigation.MenuMainScreen
import com.zalrozo.locale.core.navigation.NutritionScreen
import com.zalrozo.locale.core.navigation.OrderAddressScreen
import com.zalrozo.locale.core.navigation.OrderStoreScreen
import com.zalrozo.locale.core.navigation.ProductCustomizationScreen
import com.zalrozo.locale.core.navigation.ScreenNavigator
import com.zalrozo.locale.core.navigation.SelectAddressOnMapScreen
import com.zalrozo.locale.core.navigation.SocialMediaLoginScreen
import com.zalrozo.locale.core.remote.api.OrderType
import com.zalrozo.locale.core.remote.api.orderTypeByCode
import com.zalrozo.locale.core.remote.api.models.CartApiModel
import com.zalrozo.locale.core.remote.api.models.DeliveryAreaApiResponse
import com.zalrozo.locale.core.repository.AppRepository
import com.zalrozo.locale.feature.main.brands.details.core.models.ProductItemPresentation
import com.zalrozo.locale.feature.main.brands.details.core.models.Tag
import com.zalrozo.locale.feature.main.brands.details.core.productsDetailsService.BrandDetails
import com.zalrozo.locale.feature.main.brands.details.core.productsDetailsService.BrandDetailsService

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The main screen state is a BrandDetailsPresentation, which starts from its defaults and is
 * passed to ComposableViewModel with the dispatcher. Order location and brand availability are
 * exposed as separate read-only StateFlows.
 */
@Suppress("TooManyFunctions")
class BrandDetailsViewModel @Inject constructor(
    private val appRepository: AppRepository,
    private val screenNavigator: ScreenNavigator,
    private val brandDetailsService: BrandDetailsService,
    internal val preferencesHelper: PreferencesHelper,
    dispatcher: CoroutineDispatcher
) : ComposableViewModel<BrandDetailsViewModel.BrandDetailsPresentation>(
    BrandDetailsViewModel.BrandDetailsPresentation(),
    dispatcher
) {
    companion object {
        const val ScrollPadding = 1
    }

    /**
     * The defaults (Delivery with an empty name) are the value restored by
     * updateOrderLocationToDefault.
     */
    data class OrderLocationPresentation(
        val orderType: OrderType = OrderType.Delivery,
        val addressName: String = ""
    )

    /**
     * One shared instance serves as both the initial flow value and the reset value.
     */
    private val defaultOrderLocationValue = OrderLocationPresentation()
    private val mutableOrderLocationState = MutableStateFlow(defaultOrderLocationValue)
    val orderLocationState: StateFlow<OrderLocationPresentation> = mutableOrderLocationState

    /**
     * availableAt holds the name of a store that carries one of the loaded brands, or is empty
     * when no store matches.
     */
    data class BrandNotAvailablePresentation(
        val isBrandNotAvailable: Boolean = false,
        val availableAt: String = ""
    )

    private val mutableBrandNotAvailableState = MutableStateFlow(BrandNotAvailablePresentation())
    val brandNotAvailableState: StateFlow<BrandNotAvailablePresentation> = mutableBrandNotAvailableState

    data class BrandDetailsPresentation(
        val userName: String? = null,
        val details: BrandDetails = BrandDetails(),
        val brandsIds: List<Int> = emptyList(),
        val contentSections: Map<Tag, List<ProductItemPresentation>> = emptyMap(),
        val isMMI: Boolean = false
    )

    /**
     * Caches presentations per brand id so a brand is fetched only once. Shown code only adds
     * entries, including under -1 when no brand matched.
     */
    private val presentationMap = mutableMapOf<Int, BrandDetailsPresentation>()
    /**
     * Compose-observable state. It is -1 when no brand matched, and that value also reaches
     * BrandDetailsScreen and the availability check.
     */
    private var currentBrandId by mutableStateOf(-1)
    fun setPresentationForBrand(id: Int? = null, brandSlug: String? = null) {
        setContent {
            val brand = appRepository.getBrands().firstOrNull {
                // A brand matches on an equal slug, or on id only when an id was given, and the
                // first match in repository order wins.
                it.slug == brandSlug || (id != null && it.id == id)
            }
            currentBrandId = brand?.id ?: -1
            // A cached presentation is returned as is, and the order location is refreshed
            // every time a brand is set.
            (presentationMap[currentBrandId] ?: retrievePresentationForBrand(currentBrandId)).also {
                updateOrderLocation()
            }
        }
    }

    fun startOrderAddressFromLocateMeScreen() = screenNavigator.goToScreen(SelectAddressOnMapScreen)
    fun startOrderStoreScreen() = screenNavigator.goToScreen(OrderStoreScreen(true))
    fun startOrderAddressScreen() = screenNavigator.goToScreen(OrderAddressScreen(true))
    fun startMainScreen() = screenNavigator.goToScreen(MainScreen)
    fun startCurrentBrandDetails() = screenNavigator.goToScreen(BrandDetailsScreen(currentBrandId))
    fun startNutritionScreen(menuItemId: Int) = screenNavigator.goToScreen(NutritionScreen(menuItemId))
    fun startProductCustomizationScreen(menuItemId: Int) =
        screenNavigator.goToScreen(ProductCustomizationScreen(menuItemId))
    fun startSideMenuScreen() = screenNavigator.goToScreen(MenuMainScreen)
    /**
     * Uses the id inside the presented details rather than currentBrandId.
     */
    fun startSearchScreen() = screenNavigator.goToScreen(BrandDetailsSearchScreen(currentData.details.id))
    fun startAuthScreen() = screenNavigator.goToScreen(AuthScreen(false))
    fun startSocialMediaSignIn(method: SocialMediaLoginScreen.NavMethod) =
        screenNavigator.goToScreen(SocialMediaLoginScreen(method))

    fun updateOrderLocationToDefault() = mutableOrderLocationState.update { defaultOrderLocationValue }
    suspend fun updateOrderLocation() {
        val cartApiResponse =
            appRepository.getCartApiResponse()

        // Falls back to the first cart read if the second lookup, or the cart-and-wallet call,
        // throws.
        val cartResponse = getOrElseCatching(
            {
                appRepository.getCartApiResponse()
                    ?: appRepository.getCartAndWallet().cart
            },
            cartApiResponse
        )
        // A failure falls back to the cached store response, or to an empty list.
        val stores =
            getOrElseCatching(
                { appRepository.getStoresApiResponse() ?: appRepository.getStores() },
                appRepository.getStoresApiResponse() ?: emptyList()
            )

        val deliveryAreas: List<DeliveryAreaApiResponse> =
            if (preferencesHelper.isGuestUser().not()) {
                emptyList()
            } else {
                appRepository.getDeliveryAreas(
                    preferencesHelper.userLongitude!!,
                    preferencesHelper.userLatitude!!
                )
            }

        // Guests use the stores of their delivery area, signed-in users the stores valid for the cart
        val cartValidStoreIds = if (preferencesHelper.isGuestUser() && deliveryAreas.isNotEmpty()) {
            // A guest with no delivery areas falls through to the cart's valid store ids.
            deliveryAreas.first().stores.map { it.id }
        } else {
            cartResponse?.validStoreIds
        }

        val asArray = cartValidStoreIds ?: emptyList()

        // Collects the brand ids of every store in the valid set, skipping stores with null
        // brandIds. For example, stores 1→[3,4] and 2→[5] with valid ids [2] give {5}.
        val cartStoresBrandIds = stores.filter { asArray.contains(it.id) }.mapNotNull {
            it.brandIds
        }.flatten().toSet()
        // Prefers the cached presentation for the current brand and falls back to the presented
        // data.
        val loadedBrandsIds = presentationMap[currentBrandId]?.brandsIds ?: state.value.data.brandsIds
        // Searches all stores, not just the valid ones, for the first store sharing any brand with
        // the loaded list. Its name becomes availableAt.
        val storeUserIsInOperatesBothMAndMA = stores.firstOrNull { store ->
            store.brandIds?.any {
                loadedBrandsIds.contains(
                    it
                )
            } == true
        }

        // With no cart, the order location state keeps its previous value.
        cartResponse?.let {
            // A null type is passed on as an empty code.
            val orderType = orderTypeByCode(it.type ?: "")
            val address = addressName(orderType, it)
            mutableOrderLocationState.update { _ ->
                OrderLocationPresentation(
                    orderType = orderType,
                    addressName = address
                )
            }
        }

        // The brand counts as available when no location is chosen or the cart's stores carry it
        val isBrandNotAvailable = !(
            (cartResponse?.addressId == null && cartResponse?.storeId == null)
                ||
                cartStoresBrandIds.contains(currentBrandId) ||
                cartStoresBrandIds.isEmpty()
            )

        // Example: a cart with storeId 7, where the valid stores carry {5} and currentBrandId is
        // 3, gives isBrandNotAvailable = true. If those stores carried no brand ids, the set would
        // be empty and the result false.
        mutableBrandNotAvailableState.update { _ ->
            BrandNotAvailablePresentation(
                isBrandNotAvailable = isBrandNotAvailable,
                availableAt = storeUserIsInOperatesBothMAndMA?.name.orEmpty()
            )
        }
    }

    /**
     * The four service calls run concurrently inside coroutineScope, so a failure in any one
     * cancels the others and propagates to the caller. In that case nothing is cached.
     */
    private suspend fun retrievePresentationForBrand(brandId: Int) = coroutineScope {
        val isMMIDf = async {
            brandDetailsService.currentBrand(
                brandId
            )
        }
        val brandIdsDf = async { brandDetailsService.sortedBrandIds() }
        val productsDf = async {
            brandDetailsService.retrieveBrandDetails(brandId)
        }
        val brandMenuDf = async {
            brandDetailsService.brandDetailsSections(brandId)
        }
        // Read on the calling coroutine while the async calls are still running.
        val userName = preferencesHelper.firstName
        val brandsIds = brandIdsDf.await()
        val products = productsDf.await()
        // isMMI is taken from the orderAlone flag of the current-brand lookup.
        val isMMI = isMMIDf.await().orderAlone
        val brandMenu = brandMenuDf.await()
        BrandDetailsPresentation(
            userName = userName,
            details = products,
            brandsIds = brandsIds,
            contentSections = brandMenu,
            isMMI = isMMI
        ).also {
            // The cache is filled here, so later calls to setPresentationForBrand for the same id
            // skip the service calls.
            presentationMap[brandId] = it
        }
    }

    /**
     * Any Throwable thrown by the action, other than cancellation, is swallowed and orElse is
     * returned.
     */
    private suspend fun <T> getOrElseCatching(action: suspend () -> T, orElse: T): T {
        return try {
            action()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            orElse
        }
    }

    /**
     * Resolves a display name for the cart's location. Pickup uses the store name and Delivery
     * uses the address name, and a missing match yields an empty string.
     */
    private suspend fun addressName(orderType: OrderType, model: CartApiModel): String {
        return when (orderType) {
            OrderType.Pickup -> {
                // Unlike the store lookup in updateOrderLocation, this call is not guarded, so its
                // failure propagates.
                appRepository.getStores().firstOrNull { model.storeId == it.id }?.name.orEmpty()
            }

            OrderType.Delivery -> {
                // Signed-in users resolve the name from saved addresses, which become an empty
                // list on any failure. Guests use the address name stored in preferences.
                if (preferencesHelper.isGuestUser().not()) {
                    val addresses = runCatching {
                        appRepository.getAddresses()
                    }.getOrElse {
                        emptyList()
                    }
                    addresses.firstOrNull { model.addressId == it.id }?.name.orEmpty()
                } else {
                    preferencesHelper.userSelectedAddressName.orEmpty()
                }
            }
        }
    }
}
