/*
 * Callback that runs the fragment's moveToSelectedLocation when invoked and keeps no state of its
 * own.
 */
package com.zalrozo.locale.feature.create_edit_address

class MoveToSelectedLocationAction(
    private val fragment: CreateEditAddressFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.moveToSelectedLocation()
    }
}
