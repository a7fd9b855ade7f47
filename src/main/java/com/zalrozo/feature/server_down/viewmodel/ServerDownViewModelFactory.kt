/*
 * Creates view models by looking up the requested class in the Dagger multibound map and calling
 * that entry's Provider.
 */
package com.zalrozo.feature.server_down.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

internal class ServerDownViewModelFactory @Inject constructor(
    private val classToViewModel: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A class with no map entry throws NullPointerException naming the class; get() is called
        // on every create.
        return (classToViewModel[modelClass])?.get() as? T ?: throw NullPointerException(
            "No view model mapping for class: ${modelClass.name}"
        )
    }
}
