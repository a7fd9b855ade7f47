/*
 * Binds TermsViewModelFactory as the ViewModelProvider.Factory and adds TermsViewModel to the
 * multibound class-to-ViewModel map that the factory reads.
 */
package com.zalrozo.locale.feature.main.menu.terms.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zalrozo.locale.core.di.viewmodel.ViewModelKey
import com.zalrozo.locale.feature.main.menu.terms.viewmodel.TermsViewModel
import com.zalrozo.locale.feature.main.menu.terms.viewmodel.TermsViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface TermsModule {

    @Binds
    fun bindViewModelFactory(factory: TermsViewModelFactory): ViewModelProvider.Factory

    /**
     * Keyed by TermsViewModel::class, so the factory finds this binding only when asked for
     * exactly that class.
     */
    @ViewModelKey(classKey = TermsViewModel::class)
    @Binds
    @IntoMap
    fun bindViewModel(viewModel: TermsViewModel): ViewModel
}
