/*
 * Registers CreditCardsViewModel in the multibound ViewModel map and exposes
 * CreditCardsViewModelFactory as this component's ViewModelProvider.Factory.
 */
package com.zalrozo.locale.feature.main.menu.credit_cards.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalrozo.locale.core.di.viewmodel.ViewModelKey
import com.zalrozo.locale.feature.main.menu.credit_cards.screen.viewModel.CreditCardsViewModel
import com.zalrozo.locale.feature.main.menu.credit_cards.screen.viewModel.CreditCardsViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface CreditCardsModule {

    @Binds
    @IntoMap
    @ViewModelKey(CreditCardsViewModel::class)
    fun bindViewModel(viewModel: CreditCardsViewModel): ViewModel

    @Binds
    fun bindViewModelFactory(factory: CreditCardsViewModelFactory): ViewModelProvider.Factory

}
