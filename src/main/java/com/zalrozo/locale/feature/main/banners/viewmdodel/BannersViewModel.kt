/*
 * Loads banners from the repository into LiveData view states and forwards navigation requests to
 * the screen navigator. Building the instance starts a load. Each getBanners call first posts the
 * loading state, then either splits the banners into featured and regular item lists or maps one
 * of three repository exception types to a matching error state. The two item builders drop
 * banners without an id and fill a missing name or image path with an empty string.
 */
package com.zalrozo.locale.feature.main.banners.viewmdodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.BannerDetailsScreen
import com.zalrozo.locale.core.navigation.BrowserScreen
import com.zalrozo.locale.core.navigation.ScreenNavigator
import com.zalrozo.locale.core.remote.api.models.BannerApiResponse
import com.zalrozo.locale.core.repository.AppRepository
import com.zalrozo.locale.core.repository.exceptions.legacy.ApiServerException
import com.zalrozo.locale.core.repository.exceptions.legacy.NetworkException
import com.zalrozo.locale.core.repository.exceptions.legacy.UnknownException
import com.zalrozo.locale.core.ui.base.BaseViewModel
import com.zalrozo.locale.feature.main.banners.BannersStateLoading
import com.zalrozo.locale.feature.main.banners.BannersStateNetworkError
import com.zalrozo.locale.feature.main.banners.BannersStateServerError
import com.zalrozo.locale.feature.main.banners.BannersStateSuccess
import com.zalrozo.locale.feature.main.banners.BannersStateUnknownError
import com.zalrozo.locale.feature.main.banners.BannersViewState
import com.zalrozo.locale.feature.main.banners.list.BannerItem
import com.zalrozo.locale.feature.main.banners.viewpager.FeatureBannerItem

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@ScreenScope
class BannersViewModel @Inject constructor(
    private val appRepository: AppRepository,
    private val screenNavigator: ScreenNavigator
) : BaseViewModel() {

    /**
     * Only this class writes states; observers get the read-only view below.
     */
    private val _bannersViewState = MutableLiveData<BannersViewState>()

    /**
     * Use this property if you want to observe a changes of [BannersViewState].
     */
    val bannersViewStateUpdates: LiveData<BannersViewState> = _bannersViewState

    /**
     * Loading starts at construction, and LiveData hands its latest state to observers that attach
     * later.
     */
    init {
        getBanners()
    }

    /**
     * Load the list of banners, split it into featured and regular items and notify observers.
     */
    fun getBanners(): Job {

        // Set synchronously before the coroutine launches, so observers see loading before any
        // result; the returned Job lets callers cancel or join the load.
        _bannersViewState.value = BannersStateLoading

        return viewModelScope.launch {
            try {
                val banners = appRepository.getBanners()

                // Each active banner lands in exactly one list: region "featured" goes here, any
                // other region (null included) goes to the regular list. mapNotNull drops banners
                // whose builder returns null. Example: three active banners, one featured and two
                // regular with one lacking an id, give one featured item and one regular item.
                val featuredBanners = banners
                    .filter { it.activeOnMobile!! && it.region == "featured" }
                    .mapNotNull(::createFeatureBannerItem)
                val regularBanners = banners
                    .filter { it.activeOnMobile!! && it.region != "featured" }
                    .mapNotNull(::createBannerItem)

                _bannersViewState.value = BannersStateSuccess(featuredBanners, regularBanners)
            } catch (e: ApiServerException) {
                // A null message becomes the text "null" through toString().
                _bannersViewState.value = BannersStateServerError(e.message.toString())
            } catch (e: NetworkException) {
                _bannersViewState.value = BannersStateNetworkError
            } catch (e: UnknownException) {
                _bannersViewState.value = BannersStateUnknownError(e.message.toString())
            }
        }
    }

    /**
     * Only actionType "external_link" uses action unchanged; every other type, null included,
     * appends action to the fixed web host.
     */
    private fun getUrl(banner: BannerApiResponse): String {
        return if (banner.actionType == "external_link") {
            banner.action!!
        } else {
            // Relative action path on the app's web host
            "https://app.storefront.example${banner.action}"
        }
    }

    /**
     * Create a [FeatureBannerItem] instance using provided [banner].
     */
    private fun createFeatureBannerItem(banner: BannerApiResponse): FeatureBannerItem? {
        // A banner without an id yields no item, so mapNotNull skips it.
        val id = banner.id ?: return null
        // shouldOpenBrowser is true for every actionType except "modal_window", including a null
        // actionType.
        return FeatureBannerItem(
            id = id,
            title = banner.name ?: "",
            bannerImageUrl = banner.imagePaths?.original ?: "",
            shouldOpenBrowser = banner.actionType != "modal_window",
            url = getUrl(banner)
        )
    }

    /**
     * Create a [BannerItem] instance using provided [banner].
     */
    private fun createBannerItem(banner: BannerApiResponse): BannerItem? {
        val id = banner.id ?: return null
        return BannerItem(
            id = id,
            title = banner.name ?: "",
            bannerImageUrl = banner.imagePaths?.original ?: "",
            shouldOpenBrowser = banner.actionType != "modal_window",
            url = getUrl(banner)
        )
    }

    /**
     * Return true if list of loaded banners isn't empty.
     */
    fun isBannersLoadedSuccessfully(): Boolean {
        // Checks the repository's stored response, not the current view state; a null response
        // counts as not loaded.
        return !appRepository.getBannersApiResponse().isNullOrEmpty()
    }

    /** Screen navigation:
     */
    fun startBannerDetailsScreen(bannerId: Int) {
        screenNavigator.goToScreen(BannerDetailsScreen(bannerId))
    }

    fun startBrowserScreen(url: String, title: String) {
        screenNavigator.goToScreen(BrowserScreen(url, title))
    }
}
