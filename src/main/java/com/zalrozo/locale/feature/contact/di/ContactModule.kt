/*
 * Registers ContactViewModel in the multibound class-to-provider map that ContactViewModelFactory
 * reads, and exposes that factory as the ViewModelProvider.Factory for the screen.
 */
package com.zalrozo.locale.feature.contact.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zalrozo.locale.core.di.viewmodel.ViewModelKey
import com.zalrozo.locale.feature.contact.viemodel.ContactViewModel
import com.zalrozo.locale.feature.contact.viemodel.ContactViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface ContactModule {

    /**
     * The ViewModelKey class becomes the map key the factory looks up.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ContactViewModel::class)
    fun bindViewModel(viewModel: ContactViewModel): ViewModel

    @Binds
    fun bindViewModelFactory(factory: ContactViewModelFactory): ViewModelProvider.Factory
}
