/*
 * Builds view models for the lifecycle library by looking up the requested class in an injected
 * class-to-provider map and returning that provider's instance.
 */
package com.zalrozo.locale.feature.coupon_details.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class CouponDetailsViewModelFactory @Inject constructor(
        private val classToViewModel: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>) : T {
        // Lookup is by exact class, and an unmapped class throws instead of returning null.
        val model = classToViewModel[modelClass]?.get()
                ?: throw NullPointerException("No view model mapping for class: " + modelClass.name)
        @Suppress("UNCHECKED_CAST")
        return model as T
    }

}
