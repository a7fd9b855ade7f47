/*
 * Creates view models for ViewModelProvider by looking up the requested class in an injected map
 * and calling its provider.
 */
package com.zalrozo.locale.feature.order.tipping.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

@Suppress("UNCHECKED_CAST")
class OrderTippingViewModelFactory @Inject constructor(
    private val classToViewModel: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Classes missing from the map throw, naming the class.
        val model = classToViewModel[modelClass]?.get()
            ?: throw NullPointerException("No view model mapping for class: ${modelClass.name}")
        // Assumes each provider returns an instance of its key class.
        return model as T
    }
}
