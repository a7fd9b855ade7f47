/*
 * Builds view models by looking up the requested class in an injected map of providers and asking
 * the matching provider for an instance.
 */
package com.zalrozo.locale.feature.main.menu.privacy.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider

class PrivacyViewModelFactory @Inject constructor(
    private val classToViewModel: Map<Class<out ViewModel>,
        @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {


    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModel = classToViewModel[modelClass]?.get() as? T
        // A class with no entry in the map leaves viewModel null, which is reported as a
        // NullPointerException carrying the class name.
        return viewModel ?: throw NullPointerException("No view model mapping for class: " + modelClass.name)
    }
}
