/*
 * Binds the home screen's view model and list renderers into Dagger maps. HomeViewModel goes into
 * the ViewModel map under its class key, and HomeViewModelFactory is bound as the
 * ViewModelProvider.Factory. Each renderer goes into a map of ItemRenderer keyed by the
 * RecyclerItem class it draws, so one map holds the renderers for all three item types.
 */
package com.zalrozo.locale.feature.main.home.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zalrozo.locale.core.di.viewmodel.ViewModelKey
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem
import com.zalrozo.locale.core.ui.poweradapter.RendererKey
import com.zalrozo.locale.feature.main.home.list.BrandItem
import com.zalrozo.locale.feature.main.home.list.BrandItemRenderer
import com.zalrozo.locale.feature.main.home.list.CircleItem
import com.zalrozo.locale.feature.main.home.list.CircleItemRenderer
import com.zalrozo.locale.feature.main.home.list.HomeItem
import com.zalrozo.locale.feature.main.home.list.HomeItemRenderer
import com.zalrozo.locale.feature.main.home.viewmodel.HomeViewModel
import com.zalrozo.locale.feature.main.home.viewmodel.HomeViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface HomeModule {

    @ViewModelKey(classKey = HomeViewModel::class)
    @Binds
    @IntoMap
    fun bindViewModel(loginViewModel: HomeViewModel): ViewModel

    @Binds
    fun bindViewModelFactory(factory: HomeViewModelFactory): ViewModelProvider.Factory

    /**
     * A new RecyclerItem type needs its own renderer binding here under its class key, or the
     * renderer map has no entry for that class.
     */
    @RendererKey(BrandItem::class)
    @Binds
    @IntoMap
    fun bindBrandItemRenderer(brandItemRenderer: BrandItemRenderer): ItemRenderer<out RecyclerItem>

    @RendererKey(HomeItem::class)
    @Binds
    @IntoMap
    fun bindHomeItemRenderer(couponTypeItemRenderer: HomeItemRenderer): ItemRenderer<out RecyclerItem>

    @RendererKey(CircleItem::class)
    @Binds
    @IntoMap
    fun bindStoreItemRenderer(circleItemRenderer: CircleItemRenderer): ItemRenderer<out RecyclerItem>
}
