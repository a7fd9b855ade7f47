/*
 * Puts the connect view model into the multibound ViewModel map under its class key and exposes
 * LunchClubConnectViewModelFactory as the plain ViewModelProvider.Factory, so injected fragments
 * can create it.
 */
package com.zalrozo.locale.feature.lunch_club.connect.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalrozo.locale.core.di.viewmodel.ViewModelKey
import com.zalrozo.locale.feature.lunch_club.connect.viewmodel.LunchClubConnectViewModel
import com.zalrozo.locale.feature.lunch_club.connect.viewmodel.LunchClubConnectViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface LunchClubConnectModule {

    @Binds
    fun bindViewModelFactory(factory: LunchClubConnectViewModelFactory): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(LunchClubConnectViewModel::class)
    fun bindViewModel(lunchClubViewModel: LunchClubConnectViewModel): ViewModel
}
