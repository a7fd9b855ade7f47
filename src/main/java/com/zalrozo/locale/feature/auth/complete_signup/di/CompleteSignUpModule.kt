/*
 * Puts the sign-up view model into the class-keyed map that the factory reads, and exposes that
 * factory as ViewModelProvider.Factory.
 */
package com.zalrozo.locale.feature.auth.complete_signup.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalrozo.locale.core.di.viewmodel.ViewModelKey
import com.zalrozo.locale.feature.auth.complete_signup.viewmodel.CompleteSignUpViewModel
import com.zalrozo.locale.feature.auth.complete_signup.viewmodel.CompleteSignUpViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal interface CompleteSignUpModule {

    /**
     * Adds the map entry keyed by CompleteSignUpViewModel's class; without it the factory throws
     * for that class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CompleteSignUpViewModel::class)
    fun bindViewModel(completeSignUpViewModel: CompleteSignUpViewModel): ViewModel

    /**
     * Lets ViewModelProvider.Factory be injected while CompleteSignUpViewModelFactory provides it.
     */
    @Binds
    fun bindViewModelFactory(factory: CompleteSignUpViewModelFactory): ViewModelProvider.Factory
}
