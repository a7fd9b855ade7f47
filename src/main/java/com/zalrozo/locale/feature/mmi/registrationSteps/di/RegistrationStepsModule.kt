/*
 * Adds RegistrationStepsViewModel to Dagger's multibound map of ViewModel bindings, keyed by its
 * class through ViewModelKey, so the screen's graph can look up and build it by class.
 */
package com.zalrozo.locale.feature.mmi.registrationSteps.di

import androidx.lifecycle.ViewModel

import com.zalrozo.locale.core.di.viewmodel.ViewModelKey
import com.zalrozo.locale.feature.mmi.registrationSteps.RegistrationStepsViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface RegistrationStepsModule{

    @Binds
    @ViewModelKey(classKey = RegistrationStepsViewModel::class)
    @IntoMap
    fun bindViewModel(viewModel:RegistrationStepsViewModel):ViewModel
}
