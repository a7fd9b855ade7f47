/*
 * Builds ViewModels by looking up the requested class in an injected map from ViewModel class to
 * provider.
 */
package com.zalrozo.feature.main.cart.order_datetime.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class OrderDateTimeViewModelFactory @Inject constructor(
    private val classToViewModel: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Each call asks the matching provider for an instance; an unmapped class throws
        // NullPointerException naming that class.
        return classToViewModel[modelClass]?.get() as T? ?: throw NullPointerException("No view model mapping for class: " + modelClass.name)
    }
}
