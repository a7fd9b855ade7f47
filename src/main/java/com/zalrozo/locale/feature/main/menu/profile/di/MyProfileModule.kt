/*
 * Puts MyProfileViewModel into the Dagger multibound ViewModel map under its own class key, so
 * that map holds a provider for it.
 */
package com.zalrozo.locale.feature.main.menu.profile.di

import androidx.lifecycle.ViewModel

import com.zalrozo.locale.core.di.viewmodel.ViewModelKey
import com.zalrozo.locale.feature.main.menu.profile.MyProfileViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface MyProfileModule {

    @Binds
    @IntoMap
    @ViewModelKey(MyProfileViewModel::class)
    fun bindViewModel(viewModel: MyProfileViewModel): ViewModel
}
