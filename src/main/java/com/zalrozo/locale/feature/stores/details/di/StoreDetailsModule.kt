/*
 * Dagger bindings for the store-details screen. They expose the view-model factory as
 * ViewModelProvider.Factory, add the view model as a map entry keyed by its class, and add two
 * item renderers as map entries keyed by the RecyclerItem class each one draws. Each @Binds method
 * is abstract, so Dagger must be able to build its parameter type from other bindings.
 */
package com.zalrozo.locale.feature.stores.details.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zalrozo.locale.core.di.viewmodel.ViewModelKey
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem
import com.zalrozo.locale.core.ui.poweradapter.RendererKey
import com.zalrozo.locale.feature.stores.details.list.OpeningHoursItem
import com.zalrozo.locale.feature.stores.details.list.OpeningHoursItemRenderer
import com.zalrozo.locale.feature.stores.details.list.StoreBrandItem
import com.zalrozo.locale.feature.stores.details.list.StoreBrandItemRenderer
import com.zalrozo.locale.feature.stores.details.viewmodel.StoreDetailsViewModel
import com.zalrozo.locale.feature.stores.details.viewmodel.StoreDetailsViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface StoreDetailsModule {

    @Binds
    fun bindViewModelFactory(viewModelFactory: StoreDetailsViewModelFactory): ViewModelProvider.Factory

    @IntoMap
    @Binds
    @ViewModelKey(classKey = StoreDetailsViewModel::class)
    fun bindViewModel(viewModel: StoreDetailsViewModel): ViewModel

    @IntoMap
    @Binds
    @RendererKey(StoreBrandItem::class)
    fun bindSStoreBrandItemRenderer(
        storeBrandItemRenderer: StoreBrandItemRenderer
    ): ItemRenderer<out RecyclerItem>

    @IntoMap
    @Binds
    @RendererKey(OpeningHoursItem::class)
    fun bindStoreItemRenderer(openingHoursItemRenderer: OpeningHoursItemRenderer): ItemRenderer<out RecyclerItem>
}
