/*
 * Builds view models by finding the requested class in an injected map of providers and returning
 * what that provider gives on each create call.
 */
package com.zalrozo.locale.feature.main.menu.saved_addresses.screen.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider

class SavedAddressesViewModelFactory @Inject constructor(
    private val classToViewModel: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
): ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A class with no entry fails with a NullPointerException naming it; the cast below is
        // unchecked.
        val requestedVM = classToViewModel[modelClass]?.get()
            ?: throw NullPointerException("No view model mapping for class: ${modelClass.name}")
        return requestedVM as T
    }
}
