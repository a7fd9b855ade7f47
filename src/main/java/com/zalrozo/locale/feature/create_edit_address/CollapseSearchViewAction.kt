/*
 * Hides the collapsed search view and shows the full search row and the prediction list. It is a
 * no-argument callback over the screen binding.
 */
package com.zalrozo.locale.feature.create_edit_address

import android.view.View
import com.zalrozo.locale.feature.create_edit_address.databinding.CreateEditAddressFragmentBinding

class CollapseSearchViewAction(
    private val binding: CreateEditAddressFragmentBinding,
) : () -> Unit {
    override fun invoke() {
        binding.collapsedSearchView.visibility = View.GONE
        binding.searchAddressLinearLayout.visibility = View.VISIBLE
        binding.searchPredictionsRecyclerView.visibility = View.VISIBLE
    }
}
