/*
 * Creates view models by looking up the requested class in an injected map of providers and asking
 * that provider for an instance. A class with no entry raises a NullPointerException that names
 * the class.
 */
package com.zalrozo.locale.feature.auth.merge.duplicated.accounts.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class MergeDuplicatedAccountsViewModelFactory @Inject constructor(
    private val classToViewModel: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModel = classToViewModel[modelClass]?.get() as T?
        return viewModel
            ?: throw NullPointerException("No view model mapping for class: ${modelClass.name}")
    }
}
