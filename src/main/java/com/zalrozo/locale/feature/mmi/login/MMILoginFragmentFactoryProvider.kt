/*
 * Returns the fragment's viewModelFactory, read again on each call rather than once at
 * construction.
 */
package com.zalrozo.locale.feature.mmi.login

import androidx.lifecycle.ViewModelProvider

import com.zalrozo.locale.core.ui.base.BaseFragment

private class MMILoginFragmentFactoryProvider(
    private val fragment: BaseFragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.viewModelFactory
}
