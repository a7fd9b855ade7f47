/*
 * Hands out the view model factory held by the given base fragment, reading it again on each
 * invoke.
 */
package com.zalrozo.locale.features.brands.details

import androidx.lifecycle.ViewModelProvider
import com.zalrozo.locale.core.ui.base.BaseFragment

private class BrandDetailsViewModelFactoryProvider(private val fragment: BaseFragment) :
    () -> ViewModelProvider.Factory {
    override operator fun invoke() = fragment.viewModelFactory
}
