/*
 * Puts SignUpViewModel into the ViewModel multibinding map under its class key and exposes
 * SignUpViewModelFactory as this component's ViewModelProvider.Factory.
 */
package com.zalrozo.locale.feature.auth.signup.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zalrozo.locale.core.di.viewmodel.ViewModelKey
import com.zalrozo.locale.feature.auth.signup.viewmodel.SignUpViewModel
import com.zalrozo.locale.feature.auth.signup.viewmodel.SignUpViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal interface SignUpModule {

    @Binds
    @IntoMap
    @ViewModelKey(SignUpViewModel::class)
    fun bindViewModel(viewModel: SignUpViewModel): ViewModel


    @Binds
    fun bindViewModelFactory(factory: SignUpViewModelFactory): ViewModelProvider.Factory
}
