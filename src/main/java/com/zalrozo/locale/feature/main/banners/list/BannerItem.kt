/*
 * Holds one banner's display and click-target data, and derives its list ID from the title, image
 * URL and id.
 */
package com.zalrozo.locale.feature.main.banners.list

import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem

data class BannerItem(
    val id: Int, val title: String, val bannerImageUrl: String,
    val shouldOpenBrowser: Boolean, val url: String
) : RecyclerItem {
    override fun getId(): Long = "$title + $bannerImageUrl + $id".hashCode().toLong()
}
