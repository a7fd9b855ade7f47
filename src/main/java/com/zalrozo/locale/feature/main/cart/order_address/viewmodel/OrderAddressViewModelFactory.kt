/*
 * Builds view models for a ViewModelProvider by looking up the requested class in an injected map
 * and calling its Provider; a class with no entry throws NullPointerException naming that class.
 */
package com.zalrozo.locale.feature.main.cart.order_address.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class OrderAddressViewModelFactory @Inject constructor(
    private val classToViewModel: @JvmSuppressWildcards Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The lookup uses the exact class key, so a subclass or supertype of a mapped class finds
        // no entry.
        val provider = classToViewModel[modelClass]
        val model = provider?.get() as? ViewModel
            ?: throw NullPointerException("No view model mapping for class: " + modelClass.name)
        return model as T
    }
}
