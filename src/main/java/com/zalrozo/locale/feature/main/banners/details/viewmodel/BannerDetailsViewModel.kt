/*
 * Loads one banner for the details screen and exposes it as LiveData of BannerViewState.
 * Construction starts the load at once. The state begins as loading, then becomes a success built
 * from the repository's banner list, or one of three error states chosen by exception type.
 * startStaticLinkScreen sends a link to the navigator.
 */
package com.zalrozo.locale.feature.main.banners.details.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalrozo.locale.core.di.scope.ScreenScope
import com.zalrozo.locale.core.navigation.ScreenNavigator
import com.zalrozo.locale.core.navigation.StaticLinkScreen
import com.zalrozo.locale.core.repository.AppRepository
import com.zalrozo.locale.core.repository.exceptions.legacy.ApiServerException
import com.zalrozo.locale.core.repository.exceptions.legacy.NetworkException
import com.zalrozo.locale.core.repository.exceptions.legacy.UnknownException
import com.zalrozo.locale.core.ui.base.BaseViewModel
import com.zalrozo.locale.feature.main.banners.details.BannerStateLoading
import com.zalrozo.locale.feature.main.banners.details.BannerStateNetworkError
import com.zalrozo.locale.feature.main.banners.details.BannerStateServerError
import com.zalrozo.locale.feature.main.banners.details.BannerStateSuccess
import com.zalrozo.locale.feature.main.banners.details.BannerStateUnknownError
import com.zalrozo.locale.feature.main.banners.details.BannerViewState
import com.zalrozo.locale.feature.main.banners.details.di.BannerIdQualifier
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

@ScreenScope
class BannerDetailsViewModel @Inject constructor(
    @BannerIdQualifier private val bannerId: Int,
    private val appRepository: AppRepository,
    private val screenNavigator: ScreenNavigator
) : BaseViewModel() {

    /**
     * Starts as loading so observers get a state before the coroutine finishes; only this class
     * writes it.
     */
    private val _bannerViewState = MutableLiveData<BannerViewState>(BannerStateLoading)
    val bannerViewStateUpdates: LiveData<BannerViewState> = _bannerViewState

    init {
        getBanner()
    }

    /**
     * Runs on viewModelScope, so the load is cancelled when the view model is cleared, and value
     * is set on the main thread.
     */
    private fun getBanner(): Job = viewModelScope.launch {
        try {
            // Fetches the whole list and takes the first entry whose id equals bannerId; no match
            // gives null.
            val banner = appRepository.getBanners().firstOrNull { it.id == bannerId }

            // A null banner still yields success with every field empty. Title prefers the modal
            // title, then the banner name. Image prefers the modal header's original path, then
            // the banner's own.
            _bannerViewState.value = BannerStateSuccess(
                title = banner?.modalWindow?.title ?: banner?.name ?: "",
                body = banner?.modalWindow?.body ?: "",
                ctaLabel = banner?.modalWindow?.buttonLabel ?: "",
                imageUrl = banner?.modalWindow?.headerImagePaths?.original
                    ?: banner?.imagePaths?.original
                    ?: "",
                staticLink = banner?.modalWindow?.buttonAction ?: ""
            )
        } catch (exception: ApiServerException) {
            // A null message becomes the text "null" through toString.
            _bannerViewState.value = BannerStateServerError(exception.message.toString())
        } catch (exception: NetworkException) {
            _bannerViewState.value = BannerStateNetworkError
        } catch (exception: UnknownException) {
            _bannerViewState.value = BannerStateUnknownError(exception.message.toString())
        }
    }

    fun startStaticLinkScreen(staticLink: String) {
        screenNavigator.goToScreen(StaticLinkScreen(staticLink))
    }
}
