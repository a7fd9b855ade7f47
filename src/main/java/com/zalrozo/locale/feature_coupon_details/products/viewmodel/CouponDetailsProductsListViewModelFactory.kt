/*
 * Creates view models by looking up the requested class in an injected map and asking that entry's
 * provider for a fresh instance.
 */
package com.zalrozo.locale.feature_coupon_details.products.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class CouponDetailsProductsListViewModelFactory @Inject constructor(
    private val classToViewModel: Map<@JvmSuppressWildcards Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Lookup needs the exact class as key, so a subclass or unmapped class finds nothing and
        // throws NullPointerException naming the class.
        val viewModel = classToViewModel[modelClass]?.get()
            ?: throw NullPointerException("No view model mapping for class: ${modelClass.name}")
        return viewModel as T
    }
}
