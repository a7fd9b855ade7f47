/*
 * Runs the save flow for the address form. It clears old field errors, checks the elnevia field,
 * validates name, house number and street, and then creates or updates the address through the
 * view model. Problems are reported through the fragment's showError. If the store or area id is
 * still unknown, it requests delivery areas instead of saving.
 */
package com.zalrozo.locale.feature.create_edit_address

import com.zalrozo.locale.core.ui.base.R
import com.zalrozo.locale.core.ui.base.showError
import com.zalrozo.locale.feature.create_edit_address.databinding.CreateEditAddressFragmentBinding

class SaveAddressAction(
    private val binding: CreateEditAddressFragmentBinding,
    private val fragment: CreateEditAddressFragment,
) : () -> Unit {
    override fun invoke() {
        // Errors from an earlier attempt are cleared first, so a field that now passes no longer
        // shows a stale message.
        binding.addressInputFieldsLayout.addressNameEditText.error = null
        binding.addressInputFieldsLayout.houseNumberEditText.error = null
        binding.addressInputFieldsLayout.streetEditText.error = null

        // A failed elnevia check stops the save before any field is validated.
        if (!fragment.canSaveAfterValidatingW3w(binding)) {
            fragment.showError("Invalid elnevia address. Please check.")
            return
        }

        // A non-null validate result marks its field with the empty-string message, whatever that
        // result holds. All three validators run, so every bad field is marked in one pass.
        fragment.addressNameValidator.validate(
            binding.addressInputFieldsLayout.addressNameEditText.text.toString(),
        )?.let { binding.addressInputFieldsLayout.addressNameEditText.error = fragment.getString(R.string.validation_error_empty_string) }
        fragment.apartmentNumberValidator.validate(
            binding.addressInputFieldsLayout.houseNumberEditText.text.toString(),
        )?.let { binding.addressInputFieldsLayout.houseNumberEditText.error = fragment.getString(R.string.validation_error_empty_string) }
        fragment.streetValidator.validate(
            binding.addressInputFieldsLayout.streetEditText.text.toString(),
        )?.let { binding.addressInputFieldsLayout.streetEditText.error = fragment.getString(R.string.validation_error_empty_string) }

        // Saving requires the success flag of all three validators to be true.
        if (fragment.addressNameValidator.success &&
            fragment.apartmentNumberValidator.success &&
            fragment.streetValidator.success
        ) {
            // Both ids must be known before saving. The !! below rely on this check, and the
            // update branch also relies on editAddressId being set while isEditingAddress is true.
            if (fragment.currentStoreId != null && fragment.currentAreaId != null) {
                if (fragment.viewModel.isEditingAddress) {
                    // An update sends the same form fields as a create, plus editAddressId, and
                    // uses the fragment's midLatLng as the position.
                    fragment.viewModel.updateAddress(
                        fragment.midLatLng,
                        binding.addressInputFieldsLayout.addressNameEditText.text.toString(),
                        binding.addressInputFieldsLayout.streetEditText.text.toString(),
                        binding.addressInputFieldsLayout.houseNumberEditText.text.toString(),
                        binding.addressInputFieldsLayout.additionalNotesEditText.text.toString(),
                        fragment.currentStoreId!!,
                        fragment.currentAreaId!!,
                        fragment.viewModel.editAddressId!!,
                        binding.addressInputFieldsLayout.w3wEditText.text.toString(),
                    )
                } else {
                    fragment.viewModel.createAddress(
                        fragment.midLatLng,
                        binding.addressInputFieldsLayout.addressNameEditText.text.toString(),
                        binding.addressInputFieldsLayout.streetEditText.text.toString(),
                        binding.addressInputFieldsLayout.houseNumberEditText.text.toString(),
                        binding.addressInputFieldsLayout.additionalNotesEditText.text.toString(),
                        fragment.currentStoreId!!,
                        fragment.currentAreaId!!,
                        binding.addressInputFieldsLayout.w3wEditText.text.toString(),
                    )
                }
            } else {
                // Without a store or area id nothing is saved and no error is shown; delivery
                // areas are requested for midLatLng instead.
                fragment.viewModel.getDeliveryAreas(fragment.midLatLng)
            }

            return
        }
        // Reached only when at least one validator has failed, after the failing fields have been
        // marked.
        fragment.showError("Please provide complete information.")
    }
}
