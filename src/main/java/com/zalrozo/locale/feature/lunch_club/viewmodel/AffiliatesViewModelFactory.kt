/*
 * Builds view models by looking up the provider stored under the requested class in an injected
 * map; an unmapped class throws NullPointerException naming that class.
 */
package com.zalrozo.locale.feature.lunch_club.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class AffiliatesViewModelFactory @Inject constructor(
    private val classToViewModel: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>) : ViewModelProvider.Factory {
    /**
     * The cast assumes each map key is paired with a provider of that same class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>)
            = (classToViewModel[modelClass]?.get()
        ?: throw NullPointerException("No view model mapping for class: ${modelClass.name}")) as T
}
