/*
 * Server error state carrying the message the fragment shows after hiding loading.
 */
package com.zalrozo.locale.feature.main.banners.details

public data class BannerStateServerError(
    val errorMessage: String
) : BannerViewState()
