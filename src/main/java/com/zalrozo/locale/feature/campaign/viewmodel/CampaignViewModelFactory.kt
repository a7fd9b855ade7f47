/*
 * Creates view models by looking up the requested class in an injected map and asking its provider
 * for an instance.
 */
package com.zalrozo.locale.feature.campaign.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class CampaignViewModelFactory @Inject constructor(
        private val classToViewModel: Map<Class<out ViewModel>,
                @JvmSuppressWildcards Provider<ViewModel>>)
    : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // An unmapped class throws NullPointerException naming the class; the cast assumes each
        // key maps to its own type.
        val viewModel = classToViewModel[modelClass]?.get()
                ?: throw NullPointerException("No view model mapping for class: ${modelClass.name}")
        return viewModel as T
    }
}
