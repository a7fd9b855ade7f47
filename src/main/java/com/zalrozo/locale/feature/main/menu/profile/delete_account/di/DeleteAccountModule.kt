/*
 * Dagger bindings that put DeleteAccountViewModel into the ViewModel map and expose
 * DeleteAccountViewModelFactory as the screen's factory.
 */
package com.zalrozo.locale.feature.main.menu.profile.delete_account.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zalrozo.locale.core.di.viewmodel.ViewModelKey
import com.zalrozo.locale.feature.main.menu.profile.delete_account.viewmodel.DeleteAccountViewModel
import com.zalrozo.locale.feature.main.menu.profile.delete_account.viewmodel.DeleteAccountViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface DeleteAccountModule {

    /**
     * Adds a map entry keyed by DeleteAccountViewModel's class; the factory's create looks up
     * exactly this key, so without it creation throws.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DeleteAccountViewModel::class)
    fun bindViewModel(viewModel: DeleteAccountViewModel): ViewModel

    @Binds
    fun bindViewModelFactory(factory: DeleteAccountViewModelFactory): ViewModelProvider.Factory
}
