/*
 * Action that calls popBackStack on the held login fragment when invoked.
 */
package com.zalrozo.locale.feature.mmi.login

class PopBackStackAction(private val fragment: MMILoginFragment) : () -> Unit {
    override fun invoke() {
        fragment.popBackStack()
    }

}
