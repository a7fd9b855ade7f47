/*
 * Binds the screen's ViewModelProvider.Factory and registers AddToCalendarViewModel in a
 * multibound map of view models.
 */
package com.zalrozo.locale.feature.add_to_calendar.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalrozo.locale.core.di.viewmodel.ViewModelKey
import com.zalrozo.locale.feature.add_to_calendar.AddToCalendarViewModel
import com.zalrozo.locale.feature.add_to_calendar.viewmodel.AddToCalendarViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface AddToCalendarModule {
    @Binds
    fun bindViewModelFactory(factoryView: AddToCalendarViewModelFactory): ViewModelProvider.Factory

    /**
     * IntoMap with ViewModelKey adds this view model to the map under the AddToCalendarViewModel
     * class key.
     */
    @ViewModelKey(AddToCalendarViewModel::class)
    @Binds
    @IntoMap
    fun bindViewModel(viewModel: AddToCalendarViewModel): ViewModel
}
