/*
 * Banners state for a successful load, holding two separate lists: the pager's feature banners and
 * the list banners, either of which may be empty.
 */
package com.zalrozo.locale.feature.main.banners

import com.zalrozo.locale.feature.main.banners.list.BannerItem
import com.zalrozo.locale.feature.main.banners.viewpager.FeatureBannerItem

data class BannersStateSuccess(
    val featureBannerItems: List<FeatureBannerItem>,
    val banners: List<BannerItem>
) : BannersViewState()
