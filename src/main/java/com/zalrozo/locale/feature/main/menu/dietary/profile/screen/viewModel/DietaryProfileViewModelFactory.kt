/*
 * Creates view models by looking up the requested class in an injected map of providers; only an
 * exact class key matches, and a missing entry throws NullPointerException.
 */
package com.zalrozo.locale.feature.main.menu.dietary.profile.screen.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class DietaryProfileViewModelFactory @Inject constructor(
    private val classToViewModel: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return classToViewModel[modelClass]?.get() as T?
            ?: throw NullPointerException("No view model mapping for class: ${modelClass.name}")
    }
}
