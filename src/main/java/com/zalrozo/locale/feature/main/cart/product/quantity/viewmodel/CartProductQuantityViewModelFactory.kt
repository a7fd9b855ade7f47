/*
 * Builds a ViewModel by looking up the requested class in a Dagger-supplied map of providers and
 * calling that provider, so each create call asks the provider again.
 */
package com.zalrozo.locale.feature.main.cart.product.quantity.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class CartProductQuantityViewModelFactory @Inject constructor(
    private val classToViewModel: @JvmSuppressWildcards Map<Class<out ViewModel>, Provider<ViewModel>>,
) : ViewModelProvider.Factory {

    /**
     * Lookup is by exact class key, so a subclass or unregistered class finds no entry and throws
     * NullPointerException naming the class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        classToViewModel[modelClass]?.get() as? T
            ?: throw NullPointerException("No view model mapping for class: ${modelClass.name}")
}
