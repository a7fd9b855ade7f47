/*
 * Callback that always returns the single fragment it was built with.
 */
package com.zalrozo.locale.feature.pay

import androidx.fragment.app.Fragment

private class FragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
