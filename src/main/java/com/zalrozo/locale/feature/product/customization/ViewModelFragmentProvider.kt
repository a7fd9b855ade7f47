/*
 * Returns the fragment it was built with, the same instance on every call.
 */
package com.zalrozo.locale.feature.product.customization

import androidx.fragment.app.Fragment

internal class ViewModelFragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
