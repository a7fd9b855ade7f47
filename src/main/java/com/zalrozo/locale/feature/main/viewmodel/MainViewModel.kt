/*
 * A screen-scoped view model that holds the injected screen and navigation arguments and publishes
 * cart item and wallet counts as LiveData for badges. Construction starts one combined
 * cart-and-wallet load. A successful load sets both counts and marks the badges as loaded.
 * getCartAndWalletItemsCount refreshes both counts through two separate repository calls. A
 * failure in either path leaves the previous values in place.
 */
package com.zalrozo.locale.feature.main.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.ScreenNavigator
import com.zalrozo.locale.core.repository.AppRepository
import com.zalrozo.locale.core.ui.base.BaseViewModel
import com.zalrozo.locale.feature.main.di.BrandIdQualifier
import com.zalrozo.locale.feature.main.di.BrandSlugQualifier
import com.zalrozo.locale.feature.main.di.CategorySlugQualifier
import com.zalrozo.locale.feature.main.di.ProductSlugQualifier
import com.zalrozo.locale.feature.main.di.ScreenIdQualifier

import javax.inject.Inject

import kotlinx.coroutines.launch

@ScreenScope
internal class MainViewModel @Inject constructor(
    @ScreenIdQualifier var screenId: Int,
    @BrandIdQualifier val brandId: Int?,
    @BrandSlugQualifier val brandSlug: String?,
    @CategorySlugQualifier val categorySlug: String?,
    @ProductSlugQualifier val productSlug: String?,
    private val appRepository: AppRepository,
    private val screenNavigator: ScreenNavigator
) : BaseViewModel() {


    private val _cartItemsCountViewState = MutableLiveData<Int>()
    val cartItemsCountViewState: LiveData<Int> = _cartItemsCountViewState

    private val _walletItemsCountViewState = MutableLiveData<Int>()

    /**
     * This can be set only here. It turns true after the first successful combined load and is
     * never set back to false.
     */
    var isCartAndWalletBadgesLoadedSuccessfully = false
        private set
    val walletItemsCountViewState: LiveData<Int> = _walletItemsCountViewState

    /**
     * Loading starts as soon as the view model is created, so observers may receive the counts
     * before any explicit refresh.
     */
    init {
        getCartAndWallet()
    }

    /**
     * Returns the launched Job. The work runs in viewModelScope, which is cancelled when the view
     * model is cleared, and on the main dispatcher, so setting LiveData.value directly is allowed.
     */
    fun getCartAndWallet() = viewModelScope.launch {
        try {
            val cartAndWallet = appRepository.getCartAndWallet()
            // The cart count sums quantities, not lines. For example, products with quantities 2
            // and 3 give 5, and a null product list gives 0.
            val cartItemsCount = cartAndWallet.cart.products?.sumOf { it?.quantity!! } ?: 0
            // The wallet count is the number of entries in the wallet list.
            val wallet = cartAndWallet.wallet.size

            _cartItemsCountViewState.value = cartItemsCount
            _walletItemsCountViewState.value = wallet
            isCartAndWalletBadgesLoadedSuccessfully = true
        } catch (_: Exception) {
            // Badges stay unset and the loaded flag stays false
        }
    }


    /**
     * Fetches cart and wallet separately; a null response counts as 0 and the loaded flag is left
     * untouched. A null product or quantity throws, and the catch leaves both badges unchanged.
     */
    fun getCartAndWalletItemsCount() {
        // The cart request completes before the wallet request starts. Neither LiveData is set
        // until both have returned, so a failure in the second call leaves the cart badge
        // unchanged as well.
        viewModelScope.launch {
            try {
                val cartItemsCount =
                    appRepository.getCartApiResponse()?.products?.sumOf { it?.quantity!! } ?: 0
                val walletItemsCount = appRepository.getWalletApiResponse()?.size
                    ?: 0

                _cartItemsCountViewState.value = cartItemsCount
                _walletItemsCountViewState.value = walletItemsCount
            } catch (_: Exception) {
                // Badges stay unchanged
            }
        }
    }
}
