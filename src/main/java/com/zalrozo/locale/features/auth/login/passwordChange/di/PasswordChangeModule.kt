/*
 * Puts PasswordChangeViewModel into the ViewModel map multibinding, keyed by its class through
 * ViewModelKey, and includes ViewModelBinderModule in the same graph.
 */
package com.zalrozo.locale.features.auth.login.passwordChange.di

import androidx.lifecycle.ViewModel
import com.zalrozo.locale.core.di.viewmodel.ViewModelKey
import com.zalrozo.locale.core.ui.base.viewModelBinder.ViewModelBinderModule
import com.zalrozo.locale.features.auth.login.passwordChange.PasswordChangeViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [ViewModelBinderModule::class])
interface PasswordChangeModule {

    @Binds
    @IntoMap
    @ViewModelKey(classKey = PasswordChangeViewModel::class)
    fun bindViewModel(viewModel: PasswordChangeViewModel): ViewModel
}
