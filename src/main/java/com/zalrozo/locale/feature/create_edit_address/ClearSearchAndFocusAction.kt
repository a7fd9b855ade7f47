/*
 * Clears the address search box, moves focus into it and opens the keyboard. It is a no-argument
 * callback tied to one binding and its fragment.
 */
package com.zalrozo.locale.feature.create_edit_address

import com.zalrozo.locale.core.ui.base.ext.showKeyboard
import com.zalrozo.locale.feature.create_edit_address.databinding.CreateEditAddressFragmentBinding

class ClearSearchAndFocusAction(
    private val binding: CreateEditAddressFragmentBinding,
    private val fragment: CreateEditAddressFragment,
) : () -> Unit {
    override fun invoke() {
        binding.searchAddressEditText.setText("")
        binding.searchAddressEditText.requestFocus()
        fragment.showKeyboard()
    }
}
