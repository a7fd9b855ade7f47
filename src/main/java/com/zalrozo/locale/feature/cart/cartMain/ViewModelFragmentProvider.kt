/*
 * Always hands back the same Fragment it was constructed with.
 */
package com.zalrozo.locale.feature.cart.cartMain

import androidx.fragment.app.Fragment

class ViewModelFragmentProvider(private val viewModelsFragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = viewModelsFragment
}
