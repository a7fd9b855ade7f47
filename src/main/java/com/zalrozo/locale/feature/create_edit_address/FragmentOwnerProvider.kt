/*
 * Lambda that returns the same fixed fragment each time it is invoked.
 */
package com.zalrozo.locale.feature.create_edit_address

import androidx.fragment.app.Fragment

internal class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
