/*
 * Creates ViewModels on request by finding the requested class in an injected class-to-provider
 * map and returning that provider's instance.
 */
package com.zalrozo.feature.force_update.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class ForceUpdateViewModelFactory @Inject constructor(
    private val classToViewModel: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val creator = classToViewModel[modelClass]
        val model = creator?.get()
            ?: throw NullPointerException("No view model mapping for class: " + modelClass.name)
        return model as T
    }
}
