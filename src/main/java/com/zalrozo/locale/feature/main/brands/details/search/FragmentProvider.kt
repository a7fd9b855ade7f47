/*
 * Wraps a fixed Fragment as a function that returns that same instance on each call.
 */
package com.zalrozo.locale.feature.main.brands.details.search

import androidx.fragment.app.Fragment

private class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }

}
