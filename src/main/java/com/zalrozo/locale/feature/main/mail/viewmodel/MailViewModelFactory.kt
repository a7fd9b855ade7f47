/*
 * Creates view models from an injected map keyed by class, so ViewModelProvider gets each instance
 * from the Provider bound to it.
 */
package com.zalrozo.locale.feature.main.mail.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class MailViewModelFactory @Inject constructor(private val classToViewModel: MutableMap<Class<out ViewModel?>, Provider<ViewModel>>) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Looks up the exact requested class and calls get on each request; a class with no entry
        // ends in a NullPointerException.
        return classToViewModel[modelClass]?.get() as T
            ?: throw NullPointerException("No view model mapping for class: " + modelClass.name)
    }
}
