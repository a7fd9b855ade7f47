/*
 * Builds view models for a ViewModelProvider by finding the requested class in an injected map and
 * creating a new instance through that class's provider.
 */
package com.zalrozo.locale.feature.lunch_club.connect.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class LunchClubConnectViewModelFactory @Inject constructor(
    private val classToViewModel: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModel: ViewModel? = classToViewModel[modelClass]?.get()
        // A class missing from the map yields null here, which ends in a NullPointerException
        // naming the class.
        return viewModel as T?
            ?: throw NullPointerException("No view model mapping for class: ${modelClass.name}")
    }
}
