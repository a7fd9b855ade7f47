/*
 * Creates view models by looking up the requested class in an injected map of providers.
 */
package com.zalrozo.locale.feature.main.home.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider

class HomeViewModelFactory @Inject constructor(
    private val classToViewModel: Map<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The key must match the requested class exactly; a missing entry gives null and then the
        // NullPointerException below.
        val t = classToViewModel[modelClass]?.get() as? T
        return t ?: throw NullPointerException("No view model mapping for class: ${modelClass.name}")
    }
}
