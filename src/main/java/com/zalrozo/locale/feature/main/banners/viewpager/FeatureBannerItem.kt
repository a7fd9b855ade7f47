/*
 * Holds the data for one feature banner page and its click target.
 */
package com.zalrozo.locale.feature.main.banners.viewpager

data class FeatureBannerItem(
    val id: Int,
    val title: String,
    val bannerImageUrl: String,
    val shouldOpenBrowser: Boolean,
    val url: String
)
