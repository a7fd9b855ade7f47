/*
 * Supplies view models to the lifecycle library by taking a fresh instance from the injected
 * provider registered under the requested class.
 */
package com.zalrozo.locale.feature.main.subscription_confirmation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class SubscriptionConfirmationViewModelFactory @Inject constructor(
    private val classToViewModel: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A class with no entry in the map throws NullPointerException naming that class.
        return classToViewModel[modelClass]?.get() as? T ?: throw NullPointerException("No view model mapping for class: ${modelClass.name}")
    }
}
