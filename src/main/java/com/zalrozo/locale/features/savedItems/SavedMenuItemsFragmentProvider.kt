/*
 * Holds a fragment fixed at construction and returns it whenever it is invoked.
 */
package com.zalrozo.locale.features.savedItems

import androidx.fragment.app.Fragment

internal class SavedMenuItemsFragmentProvider(private val thisViewModels: Fragment) : () -> Fragment{
    override fun invoke(): Fragment = thisViewModels
}
