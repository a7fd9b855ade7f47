/*
 * Returns the viewModelFactory held by a BaseFragment, reading the property at each call rather
 * than capturing it once.
 */
package com.zalrozo.locale.feature.main.brands.details.search

import androidx.lifecycle.ViewModelProvider

import com.zalrozo.locale.core.ui.base.BaseFragment

private class ViewModelFactoryProvider(private val fragment: BaseFragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.viewModelFactory
    }
}
