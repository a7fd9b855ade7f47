package com.zalrozo.locale.feature.product.nutrition.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

/**
 * Creates view models from the injected map of [ViewModel] classes to their providers.
 * @param classToViewModel providers keyed by [ViewModel] class
 */
class NutritionViewModelFactory @Inject constructor(
    private val classToViewModel: Map<Class<out ViewModel>,
            @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Lookup is by exact class key, so a subclass of a mapped view model finds nothing.
        val viewModelProvider = classToViewModel[modelClass]
        // A missing mapping and a provider returning another type both end in the exception below.
        return viewModelProvider?.get() as? T
            ?: throw NullPointerException("No view model mapping for class: ${modelClass.name}")
    }
}
