/*
 * A callback that, when invoked, calls popBackStack on the given search fragment.
 */
package com.zalrozo.locale.feature.main.brands.details.search

private class PopBackStackAction(private val fragment: BrandDetailsSearchFragment) : () -> Unit {
    override fun invoke() {
        fragment.popBackStack()
    }

}
