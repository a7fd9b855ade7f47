/*
 * Creates view models by looking up the injected Provider for the requested class and calling get
 * on it.
 */
package com.zalrozo.locale.feature.splash.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class SplashViewModelFactory @Inject constructor(
    private val classToViewModel: @JvmSuppressWildcards Map<Class<out ViewModel>, Provider<ViewModel>>
) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // An unmapped class throws NullPointerException naming it, and the cast assumes each entry
        // yields its key's type.
        return (classToViewModel[modelClass]?.get()
            ?: throw NullPointerException("No view model mapping for class: ${modelClass.name}")) as T
    }
}
