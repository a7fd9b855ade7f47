/*
 * Wires the screen's Dagger bindings. The screen's view model factory serves as the generic
 * ViewModelProvider.Factory. The view model joins a ViewModel map keyed by its class. The search
 * prediction renderer joins a renderer map keyed by SearchPredicationItem, so that item type can
 * be matched to its renderer.
 */
package com.zalrozo.locale.feature.create_edit_address.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalrozo.locale.core.di.viewmodel.ViewModelKey
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem
import com.zalrozo.locale.core.ui.poweradapter.RendererKey
import com.zalrozo.locale.feature.create_edit_address.list.SearchPredicationItem
import com.zalrozo.locale.feature.create_edit_address.list.SearchPredicationItemRenderer
import com.zalrozo.locale.feature.create_edit_address.viewmodel.CreateEditAddressViewModel
import com.zalrozo.locale.feature.create_edit_address.viewmodel.CreateEditAddressViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface CreateEditAddressModule {

    /**
     * Any request for ViewModelProvider.Factory in this component receives
     * CreateEditAddressViewModelFactory.
     */
    @Binds
    fun bindViewModelFactory(viewModelFactory: CreateEditAddressViewModelFactory): ViewModelProvider.Factory

    /** Populate recycler view renderers  */
    @Binds
    @IntoMap
    @RendererKey(SearchPredicationItem::class)
    abstract fun bindSearchPredicationItem(searchPredicationItemRenderer: SearchPredicationItemRenderer): ItemRenderer<out RecyclerItem>

    /**
     * Contributes the view model into a class-keyed map instead of binding it as a plain type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(classKey = CreateEditAddressViewModel::class)
    abstract fun bindViewModel(viewModel: CreateEditAddressViewModel): ViewModel

}
