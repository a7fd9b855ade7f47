/*
 * Creates view models by looking up the provider injected under the exact requested class and
 * returning what it yields.
 */
package com.zalrozo.locale.feature.auth.signup.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

@Suppress("UNCHECKED_CAST")
class SignUpViewModelFactory @Inject constructor(
    private val classToViewModel: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModel =
            classToViewModel[modelClass]?.get() as? T
        // A missing map entry ends here, since keys match only the exact requested class.
        if (viewModel == null) throw NullPointerException("No view model mapping for class: ${modelClass.name}")

        return viewModel
    }

}
