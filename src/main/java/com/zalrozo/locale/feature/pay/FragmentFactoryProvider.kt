/*
 * Exposes a base fragment's view model factory as a callback that reads the property on every
 * call.
 */
package com.zalrozo.locale.feature.pay

import androidx.lifecycle.ViewModelProvider

import com.zalrozo.locale.core.ui.base.BaseFragment

private class FragmentFactoryProvider(
    private val fragment: BaseFragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.viewModelFactory
}
