/*
 * Supplies the fragment's viewModelFactory. The property is read on each call rather than
 * captured, so a factory assigned after construction is still returned.
 */
package com.zalrozo.locale.features.savedItems

import androidx.lifecycle.ViewModelProvider

import com.zalrozo.locale.core.ui.base.BaseFragment

internal class SavedMenuItemsViewModelFactoryProvider(private val fragment: BaseFragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.viewModelFactory
}
