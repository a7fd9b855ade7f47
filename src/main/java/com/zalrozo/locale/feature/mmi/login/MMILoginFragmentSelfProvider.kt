/*
 * Always returns the same fragment instance it was constructed with.
 */
package com.zalrozo.locale.feature.mmi.login

import androidx.fragment.app.Fragment

private class MMILoginFragmentSelfProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
