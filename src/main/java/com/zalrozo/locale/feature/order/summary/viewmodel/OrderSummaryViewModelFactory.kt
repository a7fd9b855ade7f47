/*
 * Builds view models for the lifecycle library by looking up the requested class in an injected
 * map of providers.
 */
package com.zalrozo.locale.feature.order.summary.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

@Suppress("UNCHECKED_CAST")
class OrderSummaryViewModelFactory @Inject constructor(
        private val classToViewModel: @JvmSuppressWildcards Map<Class<out ViewModel>, Provider<ViewModel>>,
) : ViewModelProvider.Factory {

    /**
     * A class with no map entry ends in a NullPointerException naming that class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
            (classToViewModel[modelClass]?.get() as? T)
                    ?: throw NullPointerException("No view model mapping for class: ${modelClass.name}")

}
