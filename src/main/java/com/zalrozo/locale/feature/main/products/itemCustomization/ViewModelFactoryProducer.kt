/*
 * Returns the fragment's viewModelFactory, reading it at each call rather than capturing it at
 * construction.
 */
package com.zalrozo.locale.feature.main.products.itemCustomization

import androidx.lifecycle.ViewModelProvider

import com.zalrozo.locale.core.ui.base.BaseFragment

class ViewModelFactoryProducer(
    private val fragment: BaseFragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.viewModelFactory
}
