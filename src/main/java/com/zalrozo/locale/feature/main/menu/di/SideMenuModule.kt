/*
 * Puts SideMenuViewModel into the Dagger multibound ViewModel map under its class key, so code
 * reading that map can construct it.
 */
package com.zalrozo.locale.feature.main.menu.di

import androidx.lifecycle.ViewModel

import com.zalrozo.locale.core.di.viewmodel.ViewModelKey
import com.zalrozo.locale.feature.main.menu.SideMenuViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface SideMenuModule {

    @Binds
    @IntoMap
    @ViewModelKey(classKey = SideMenuViewModel::class)
    fun bindViewModel(viewModel: SideMenuViewModel): ViewModel
}
