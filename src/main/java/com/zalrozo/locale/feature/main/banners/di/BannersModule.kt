/*
 * Binds the banners screen's view-model factory, its view model and one list renderer per item
 * class into Dagger, so that the fragment and the adapter can look them up.
 */
package com.zalrozo.locale.feature.main.banners.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalrozo.locale.core.di.viewmodel.ViewModelKey
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem
import com.zalrozo.locale.core.ui.poweradapter.RendererKey
import com.zalrozo.locale.feature.main.banners.list.BannerItem
import com.zalrozo.locale.feature.main.banners.list.BannerItemRenderer
import com.zalrozo.locale.feature.main.banners.list.CircleItem
import com.zalrozo.locale.feature.main.banners.list.CircleItemRenderer
import com.zalrozo.locale.feature.main.banners.viewmdodel.BannersViewModel
import com.zalrozo.locale.feature.main.banners.viewmdodel.BannersViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface BannersModule {
    @Binds
    fun bindViewModelFactory(factory: BannersViewModelFactory): ViewModelProvider.Factory

    /**
     * Adds BannersViewModel to a ViewModel map keyed by its class, where a map-based factory can
     * find it by that class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(classKey = BannersViewModel::class)
    fun bindViewModel(bannerViewModel: BannersViewModel): ViewModel

    /**
     * Keys the renderer map by item class, so an adapter given this map can pick
     * BannerItemRenderer for every BannerItem it displays.
     */
    @Binds
    @IntoMap
    @RendererKey(BannerItem::class)
    fun bindBannerItemRenderer(bannerItemRenderer: BannerItemRenderer): ItemRenderer<out RecyclerItem>

    /**
     * CircleItem items map to CircleItemRenderer through the same renderer map.
     */
    @Binds
    @IntoMap
    @RendererKey(CircleItem::class)
    fun bindStoreItemRenderer(circleItemRenderer: CircleItemRenderer): ItemRenderer<out RecyclerItem>
}
