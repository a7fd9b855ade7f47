/*
 * Declares the Dagger bindings for the affiliates screen. AffiliatesViewModelFactory is bound as
 * the ViewModelProvider.Factory. AffiliatesViewModel goes into the view model map under its class
 * key. AffiliateItemRenderer goes into the renderer map under AffiliateItem.
 */
package com.zalrozo.locale.feature.lunch_club.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalrozo.locale.core.di.viewmodel.ViewModelKey
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem
import com.zalrozo.locale.core.ui.poweradapter.RendererKey
import com.zalrozo.locale.feature.lunch_club.list.AffiliateItem
import com.zalrozo.locale.feature.lunch_club.list.AffiliateItemRenderer
import com.zalrozo.locale.feature.lunch_club.viewmodel.AffiliatesViewModel
import com.zalrozo.locale.feature.lunch_club.viewmodel.AffiliatesViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal interface AffiliatesModule {
    @Binds
    fun bindViewModelFactory(factory: AffiliatesViewModelFactory): ViewModelProvider.Factory

    /**
     * Adds AffiliatesViewModel to the class-keyed map of view models, so a factory that looks it
     * up by class can find it.
     */
    @Binds
    @IntoMap
    @ViewModelKey(classKey = AffiliatesViewModel::class)
    fun bindViewModel(affiliatesViewModel: AffiliatesViewModel): ViewModel

    /**
     * Keyed by AffiliateItem's class, so a lookup by item class returns this renderer for
     * affiliate rows.
     */
    @Binds
    @IntoMap
    @RendererKey(AffiliateItem::class)
    fun bindAffiliateItemRenderer(affiliateItemRenderer: AffiliateItemRenderer): ItemRenderer<out RecyclerItem>
}
