/*
 * Creates view models by looking up the requested class in an injected map of providers and
 * calling get on the matching provider.
 */
package com.zalrozo.locale.feature.main.wallet.fragments.addCoupon.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider

class AddCouponModelFactory @Inject constructor(
    private val classToViewModel: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A missing class key throws NullPointerException naming the class.
        val viewModel = classToViewModel[modelClass]?.get() ?: throw NullPointerException(
            "No view model mapping for class: ${modelClass.name}"
        )

        @Suppress("UNCHECKED_CAST")
        return viewModel as T
    }
}
