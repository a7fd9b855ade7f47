/*
 * Builds view models from an injected map that pairs each view model class with a provider.
 */
package com.zalrozo.locale.feature.auth.two_factor_auth.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider

class TwoFactorAuthViewModelFactory
@Inject
constructor(
    private val classToViewModel: Map<Class<out ViewModel>,
        @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {
    // Looks up the provider for the exact class requested and calls get on it. The cast is
    // unchecked, so each key must map to a provider of that same class.
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return classToViewModel[modelClass]?.get() as T
            ?: throw NullPointerException("No view model mapping for class: ${modelClass.name}")
    }
}
