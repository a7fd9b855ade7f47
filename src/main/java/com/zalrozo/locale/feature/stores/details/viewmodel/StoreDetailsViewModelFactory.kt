/*
 * Creates view models by looking up the requested class in an injected map of providers and
 * calling that provider. An unmapped class throws NullPointerException naming the class.
 */
package com.zalrozo.locale.feature.stores.details.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider

class StoreDetailsViewModelFactory @Inject constructor(
    private val classToViewModel: MutableMap<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModel = classToViewModel[modelClass]?.get()
            ?: throw NullPointerException("No view model mapping for class: ${modelClass.name}")
        return viewModel as T
    }
}
