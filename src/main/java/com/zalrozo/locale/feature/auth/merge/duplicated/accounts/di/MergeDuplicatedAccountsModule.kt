/*
 * Binds the feature's internals into the screen graph. The account row renderer and the view model
 * go into multibound maps keyed by their classes, and the view model factory answers every
 * ViewModelProvider.Factory request in this component.
 */
package com.zalrozo.locale.feature.auth.merge.duplicated.accounts.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zalrozo.locale.core.di.viewmodel.ViewModelKey
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem
import com.zalrozo.locale.core.ui.poweradapter.RendererKey
import com.zalrozo.locale.feature.auth.merge.duplicated.accounts.list.AccountItem
import com.zalrozo.locale.feature.auth.merge.duplicated.accounts.list.AccountItemRenderer
import com.zalrozo.locale.feature.auth.merge.duplicated.accounts.viewmodel.MergeDuplicatedAccountsViewModel
import com.zalrozo.locale.feature.auth.merge.duplicated.accounts.viewmodel.MergeDuplicatedAccountsViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Module to provide the feature's internal dependencies.
 */
@Module
internal interface MergeDuplicatedAccountsModule {
    /**
     * Adds AccountItemRenderer to the renderer map under the AccountItem class key, so rows of
     * that item type resolve to it.
     */
    @RendererKey(AccountItem::class)
    @Binds
    @IntoMap
    fun bindSearchPredicationItem(renderer: AccountItemRenderer): ItemRenderer<out RecyclerItem>

    /**
     * Adds the view model to the ViewModel map under its own class key.
     */
    @ViewModelKey(MergeDuplicatedAccountsViewModel::class)
    @Binds
    @IntoMap
    fun bindViewModel(viewModel: MergeDuplicatedAccountsViewModel): ViewModel

    @Binds
    fun bindViewModelFactory(viewModelFactory: MergeDuplicatedAccountsViewModelFactory): ViewModelProvider.Factory

}
