/*
 * Builds view models for this feature from an injected map of view model classes to providers.
 */
package com.zalrozo.locale.feature.main.subscriptions.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider

class SubscriptionsViewModelFactory @Inject constructor(
    private val classToViewModel: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    /**
     * The map is keyed by the exact requested class, so a subclass does not match. A missing key,
     * or a provider result that is not a T, throws a NullPointerException naming the class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = (
            classToViewModel[modelClass]?.get() as? T
            ?: throw NullPointerException("No view model mapping for class: ${modelClass.name}")
            )
}
