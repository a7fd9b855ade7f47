/*
 * Singleton state that makes the banner details screen show loading.
 */
package com.zalrozo.locale.feature.main.banners.details

public object BannerStateLoading : BannerViewState()
