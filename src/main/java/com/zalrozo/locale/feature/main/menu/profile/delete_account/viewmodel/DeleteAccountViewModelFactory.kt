package com.zalrozo.locale.feature.main.menu.profile.delete_account.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider

/**
 * ViewModelProvider.Factory that creates ViewModels from the Dagger multibound map of ViewModel
 * class to Provider.
 */
class DeleteAccountViewModelFactory @Inject constructor(
    private val classToViewModel: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Looks up the exact requested class and calls its Provider; if the class has no entry, it
        // throws NullPointerException naming that class.
        return (classToViewModel[modelClass]?.get() as? T)
            ?: throw NullPointerException("No view model mapping for class: ${modelClass.name}")
    }
}
