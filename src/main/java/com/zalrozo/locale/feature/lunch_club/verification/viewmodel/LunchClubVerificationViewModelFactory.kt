/*
 * Creates view models by looking up the requested class in the Dagger-built map and asking that
 * class's provider for an instance. Because the map is injected, any view model bound with
 * @IntoMap in the component can be served.
 */
package com.zalrozo.locale.feature.lunch_club.verification.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

/**
 * Factory that can create all of the view model instances available in
 * [com.zalrozo.locale.feature.lunch_club] module.
 */
internal class LunchClubVerificationViewModelFactory @Inject constructor(
    private val classToViewModel: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked. A class with no map entry ends in a NullPointerException that names
     * the class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        (classToViewModel[modelClass]?.get() as? T)
            ?: throw NullPointerException("No view model mapping for class: ${modelClass.name}")
}
