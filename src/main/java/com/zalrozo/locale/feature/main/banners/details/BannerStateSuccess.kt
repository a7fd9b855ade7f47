/*
 * Success state holding banner title, body, button label, image URL and link.
 */
package com.zalrozo.locale.feature.main.banners.details

data class BannerStateSuccess(
    val title: String,
    val body: String,
    val ctaLabel: String,
    val imageUrl: String,
    val staticLink: String
) : BannerViewState()
