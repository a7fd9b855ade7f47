/*
 * Puts the verification view model into Dagger's ViewModel map, keyed by its class. It also
 * exposes the map-backed factory as the ViewModelProvider.Factory, which the screen uses to get
 * the view model.
 */
package com.zalrozo.locale.feature.lunch_club.verification.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalrozo.locale.core.di.viewmodel.ViewModelKey
import com.zalrozo.locale.feature.lunch_club.verification.viewmodel.LunchClubVerificationViewModel
import com.zalrozo.locale.feature.lunch_club.verification.viewmodel.LunchClubVerificationViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal interface LunchClubVerificationModule {
    /**
     * The key must be the exact class the fragment requests, since the factory looks it up without
     * matching subclasses.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LunchClubVerificationViewModel::class)
    fun bindViewModel(lunchClubViewModel: LunchClubVerificationViewModel): ViewModel

    @Binds
    fun bindViewModelFactory(factory: LunchClubVerificationViewModelFactory): ViewModelProvider.Factory
}
