/*
 * Dagger bindings for the campaign screen: the view model factory, the campaign view model and the
 * circle item renderer.
 */
package com.zalrozo.locale.feature.campaign.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalrozo.locale.core.di.viewmodel.ViewModelKey
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem
import com.zalrozo.locale.core.ui.poweradapter.RendererKey
import com.zalrozo.locale.feature.campaign.list.CircleItem
import com.zalrozo.locale.feature.campaign.list.CircleItemRenderer
import com.zalrozo.locale.feature.campaign.viewmodel.CampaignViewModel
import com.zalrozo.locale.feature.campaign.viewmodel.CampaignViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface CampaignModule {

    /**
     * Whoever asks for a ViewModelProvider.Factory in this graph receives the
     * CampaignViewModelFactory instance.
     */
    @Binds
    fun bindViewModelFactory(factory: CampaignViewModelFactory): ViewModelProvider.Factory

    /**
     * Puts CampaignViewModel into a map keyed by its class, so code receiving that map can pick
     * the view model by class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CampaignViewModel::class)
    fun bindViewModel(viewModel: CampaignViewModel): ViewModel

    /**
     * Adds the renderer to a map keyed by item class, so CircleItem entries are drawn by
     * CircleItemRenderer.
     */
    @Binds
    @IntoMap
    @RendererKey(CircleItem::class)
    fun bindStoreItemRenderer(circleItemRenderer: CircleItemRenderer): ItemRenderer<out RecyclerItem>
}
