/*
 * Builds view models by looking up a Provider keyed by the requested class in an injected map. An
 * unmapped class, or a provider that returns null, throws NullPointerException naming the class.
 */
package com.zalrozo.locale.feature.coupon_details.products.confirmation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class CouponDetailsProductsConfirmationViewModelFactory @Inject constructor(
    private val classToViewModel: Map<Class<out ViewModel?>?, @JvmSuppressWildcards Provider<ViewModel?>?>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModel = classToViewModel[modelClass]?.get() as? ViewModel ?: throw NullPointerException(
            "No view model mapping for class: " + modelClass.name
        )

        // Unchecked cast; it relies on each map key being bound to a provider of that same class.
        return viewModel as T
    }
}
