/*
 * Error state for unexpected failures, carrying an optional message string.
 */
package com.zalrozo.locale.feature.main.banners.details

data class BannerStateUnknownError(val errorMessage: String?) : BannerViewState()
