/*
 * Serves ViewModelProvider by looking up the requested class in an injected map and calling its
 * provider; a class with no mapping ends in a NullPointerException naming that class.
 */
package com.zalrozo.locale.feature.product.customization.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class ProductCustomizationViewModelFactory @Inject constructor(
  private val classToViewModel: @JvmSuppressWildcards Map<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory {
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>) = classToViewModel
    .get(modelClass)
    ?.get() as? T
    ?: throw NullPointerException(
      "No view model mapping for class: ${modelClass.name}"
    )
}
