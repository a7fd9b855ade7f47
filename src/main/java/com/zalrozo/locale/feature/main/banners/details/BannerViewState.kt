/*
 * Sealed root of the banner details states, so when-expressions can cover every subtype.
 */
package com.zalrozo.locale.feature.main.banners.details

sealed class BannerViewState
