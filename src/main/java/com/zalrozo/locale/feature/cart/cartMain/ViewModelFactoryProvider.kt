/*
 * Returns the fragment's viewModelFactory at each invocation, so the property is read then, not at
 * construction.
 */
package com.zalrozo.locale.feature.cart.cartMain

import androidx.lifecycle.ViewModelProvider

import com.zalrozo.locale.core.ui.base.BaseFragment

class ViewModelFactoryProvider(private val fragment: BaseFragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.viewModelFactory

}
