/*
 * Puts MMILoginViewModel into the Dagger ViewModel map multibinding, keyed by its own class, so it
 * can be looked up by that class.
 */
package com.zalrozo.locale.feature.mmi.login.di

import androidx.lifecycle.ViewModel

import com.zalrozo.locale.core.di.viewmodel.ViewModelKey
import com.zalrozo.locale.feature.mmi.login.MMILoginViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface MMILoginModule {
    @ViewModelKey(MMILoginViewModel::class)
    @Binds
    @IntoMap
    fun bindViewModel(viewModel: MMILoginViewModel): ViewModel
}
