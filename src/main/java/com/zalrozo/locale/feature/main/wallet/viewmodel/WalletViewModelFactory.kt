/*
 * Builds view models by looking up the requested class in an injected map of providers.
 */
package com.zalrozo.locale.feature.main.wallet.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class WalletViewModelFactory @Inject constructor(
    private val classToViewModel: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The lookup needs the exact class key, and a new instance comes from Provider.get on each
        // call; a missing key or a result of the wrong type throws NullPointerException naming the
        // class.
        return classToViewModel[modelClass]?.get() as? T
            ?: throw NullPointerException("No view model mapping for class: ${modelClass.name}")
    }
}
