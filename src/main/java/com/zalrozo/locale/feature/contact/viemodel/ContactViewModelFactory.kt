/*
 * Creates view models by looking up the requested class in the Dagger-built map and asking its
 * provider for an instance.
 */
package com.zalrozo.locale.feature.contact.viemodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider

class ContactViewModelFactory @Inject constructor(
    private val classToViewModel: Map<
            Class<out @JvmSuppressWildcards ViewModel>,
                @JvmSuppressWildcards Provider<ViewModel>
            >
) : ViewModelProvider.Factory {
    /**
     * The key must match the class exactly; an unmapped class throws NullPointerException naming
     * that class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        classToViewModel[modelClass]?.get() as? T
            ?: throw NullPointerException("No view model mapping for class: ${modelClass.name}")
}
