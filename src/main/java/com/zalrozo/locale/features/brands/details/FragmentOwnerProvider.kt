/*
 * Returns the fragment it was built with every time it is invoked.
 */
package com.zalrozo.locale.features.brands.details

import androidx.fragment.app.Fragment

private class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    override operator fun invoke() = fragment
}
