/*
 * Builds view models by looking up the requested class in an injected map of providers and asking
 * that class's provider for an instance.
 */
package com.zalrozo.locale.feature.main.menu.credit_cards.screen.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider

class CreditCardsViewModelFactory @Inject constructor(
    private val classToViewModel: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A class with no map entry throws NullPointerException naming that class instead of
        // returning null.
        return classToViewModel[modelClass]?.get() as? T
            ?: throw NullPointerException("No view model mapping for class: ${modelClass.name}")
    }
}
