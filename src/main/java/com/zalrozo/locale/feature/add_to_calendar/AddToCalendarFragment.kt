package com.zalrozo.locale.feature.add_to_calendar

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.zalrozo.locale.core.ui.base.BottomBaseFragment
import com.zalrozo.locale.core.ui.base.ext.setOnSingleTimeClickListener
import com.zalrozo.locale.feature.add_to_calendar.databinding.AddToCalendarFragmentBinding
import com.zalrozo.locale.feature.add_to_calendar.di.DELIVERY_GROUP_ID_KEY
import com.zalrozo.locale.feature.add_to_calendar.di.ORDER_ID_KEY
import com.zalrozo.locale.feature.add_to_calendar.di.inject
import javax.inject.Inject

/**
 * Sheet for one delivery group of an order: the user picks Google or Microsoft calendar, and the
 * button hands the delivery to the calendar app (AddToCalendarViewModel.addEvent), then closes.
 */
class AddToCalendarFragment : BottomBaseFragment() {

    companion object {
        fun newInstance(orderId: Int, deliveryGroupId: Int): AddToCalendarFragment = AddToCalendarFragment().apply {
            arguments = bundleOf(ORDER_ID_KEY to orderId, DELIVERY_GROUP_ID_KEY to deliveryGroupId)
        }
    }

    @Inject
    lateinit var appViewModelFactory: ViewModelProvider.Factory

    private val viewModel: AddToCalendarViewModel by viewModels { appViewModelFactory }

    private lateinit var binding: AddToCalendarFragmentBinding

    override fun contentSlider(): View = binding.contentLayout

    override fun emptySpaceView(): View = binding.emptySpaceView

    override fun onAttach(context: Context) {
        inject()
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AddToCalendarFragmentBinding.inflate(inflater, container, false)
        // The view model loads the order and its address as it is made: made with the sheet, not on the tap.
        viewModel.orderId
        binding.apply {
            selectCalendar(google = true)
            googleCalendarLayout.root.setOnClickListener { selectCalendar(google = true) }
            microsoftCalendarLayout.root.setOnClickListener { selectCalendar(google = false) }
            addToCalendarButton.root.setOnSingleTimeClickListener {
                viewModel.addEvent(requireActivity())
                onFinish()
            }
        }
        return binding.root
    }

    /** Either calendar takes the same insert intent; the mark shows the one picked. */
    private fun selectCalendar(google: Boolean) {
        binding.googleCalendarLayout.selectedTextView.isVisible = google
        binding.microsoftCalendarLayout.selectedTextView.isVisible = !google
    }
}
