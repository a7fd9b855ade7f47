/*
 * Creates view models by looking up the requested class in the Dagger-provided class-to-provider
 * map and calling that provider. An unmapped class throws NullPointerException naming it. The cast
 * relies on each key matching its provider's type.
 */
package com.zalrozo.locale.feature.main.banners.details.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class BannerDetailsViewModelFactory @Inject constructor(
    private val classToViewModel: Map<Class<out ViewModel>,
        @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModelProvider = classToViewModel[modelClass]
        val viewModel: ViewModel = viewModelProvider?.get()
            ?: throw NullPointerException("No view model mapping for class: ${modelClass.name}")
        return viewModel as T
    }
}
