/*
 * Callback that sets the fragment's search flag to true when run.
 */
package com.zalrozo.locale.feature.create_edit_address

class EnableSearchAction(
    private val fragment: CreateEditAddressFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.isSearchEnabled = true
    }
}
