/*
 * Renders search prediction states into the prediction list. On success, each prediction gets a
 * click handler, the list is made visible and the adapter receives the new items. Error states and
 * any other states leave the screen unchanged.
 */
package com.zalrozo.locale.feature.create_edit_address

import android.view.View
import com.zalrozo.locale.core.ui.poweradapter.PowerAdapter
import com.zalrozo.locale.feature.create_edit_address.databinding.CreateEditAddressFragmentBinding
import com.zalrozo.locale.feature.create_edit_address.viewstates.SearchPredictionsStateError
import com.zalrozo.locale.feature.create_edit_address.viewstates.SearchPredictionsStateSuccess
import com.zalrozo.locale.feature.create_edit_address.viewstates.SearchPredictionsViewState

class SearchPredictionsObserver(
    private val binding: CreateEditAddressFragmentBinding,
    private val fragment: CreateEditAddressFragment,
) : (SearchPredictionsViewState) -> Unit {
    override fun invoke(state: SearchPredictionsViewState) {
        when (state) {
            is SearchPredictionsStateSuccess -> {
                val list = state.predictions.map {
                    // apply changes each prediction in place and map returns those same objects,
                    // so the handlers are attached to the items held by the state.
                    it.apply {
                        // A click fetches place details by placeId and turns search off before
                        // setText writes placeName into the box; the list is then hidden.
                        onItemClick = {
                            fragment.viewModel.getPlaceDetailsById(placeId)
                            fragment.isSearchEnabled = false
                            binding.searchAddressEditText.setText(placeName)
                            binding.searchPredictionsRecyclerView.visibility = View.GONE
                        }
                    }
                }
                // The adapter is cast to PowerAdapter, so the list must already have one when a
                // success state arrives.
                binding.searchPredictionsRecyclerView.visibility = View.VISIBLE
                (binding.searchPredictionsRecyclerView.adapter as PowerAdapter).setData(list)
            }
            is SearchPredictionsStateError -> {}
            else -> {}
        }
    }
}
