/*
 * Shows a bottom sheet where the user chooses whether the cart order is placed now or at a later
 * date and time slot. onCreateView wires the Now and Later rows and registers three view model
 * observers: the cart's current order time, the result of saving a choice, and store open/closed
 * checks. Picking a later slot writes viewModel.selectedDate and asks the view model whether the
 * store is open then, and the answer enables or disables saving. Each switch between Now and Later
 * replaces the save button's click handler, so the mode chosen last decides what saving does.
 */
package com.zalrozo.feature.main.cart.order_datetime

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.zalrozo.feature.main.cart.order_datetime.databinding.OrderDateTimeFragmentBinding
import com.zalrozo.feature.main.cart.order_datetime.di.inject
import com.zalrozo.feature.main.cart.order_datetime.viewmodel.OrderDateTimeViewModel
import com.zalrozo.locale.core.ui.base.BottomBaseFragment
import com.zalrozo.locale.core.ui.base.showError
import com.zalrozo.locale.core.ui.base.barrelpickerview.BarrelPickerListener
import com.zalrozo.locale.core.ui.base.ext.setOnSingleTimeClickListener
import com.zalrozo.locale.core.ui.base.ext.withUTC
import java.util.Date
import javax.inject.Inject
import org.joda.time.DateTime
import timber.log.Timber

/**
 * Instances are normally created through newInstance.
 */
class OrderDateTimeFragment : BottomBaseFragment() {

    /**
     * Both views are looked up in the hosting activity, not in this fragment's layout, and the !!
     * throws if that activity lacks either id.
     */
    override fun contentSlider(): View = requireActivity().findViewById<View>(R.id.contentLayout)!!

    override fun emptySpaceView(): View = requireActivity().findViewById<View>(R.id.emptySpaceView)!!

    @Inject
    lateinit var appViewModelFactory: ViewModelProvider.Factory
    /**
     * The factory is only set in onAttach, so the lazy view model must not be touched before then.
     */
    private val viewModel by viewModels<OrderDateTimeViewModel> { appViewModelFactory }

    private var minimumDate: Date? = null
    private var maximumDate: Date? = null
    private var shouldCallDateTimeChanged = true
    private var isFirstTimeToCheckIsStoreOpen = true

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so appViewModelFactory is ready before any
        // lifecycle code can create the view model.
        inject()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = OrderDateTimeFragmentBinding.inflate(inflater, container, false)

        // Re-enabling save here undoes a disabled state left by a closed-store result for a later
        // slot.
        binding.nowLayout.root.setOnSingleTimeClickListener {
            setNowSelected(binding)
            hideDateTimePicker(binding)
            enableSaveButton(binding)
        }

        // The warning is hidden until the next store-open result arrives. The save button keeps
        // whatever enabled state it last had.
        binding.laterLayout.root.setOnSingleTimeClickListener {
            setLaterSelected(binding)
            showDateTimePicker(binding)
            setTimeSlots(binding)
            binding.closedStoreWarningTextView.visibility = View.INVISIBLE
        }

        setCurrentOrderStateObserver(binding)
        setUpdateCartDateNowObserver()
        setStoreOpenViewStateUpdatesObserver(binding)

        return binding.root
    }

    /**
     * timeSlots.timeSlots feeds the picker's labels and timeSlots.dateTimes must hold the same
     * grouping, since picked indices are read back from it as [day][slot].
     */
    private fun setTimeSlots(binding: OrderDateTimeFragmentBinding) {
        val timeSlots: LaterTimeData = viewModel.getTimeSlots()
        binding.pickerView.setBarrelPickerData(timeSlots.timeSlots)
        binding.pickerView.setSlotPickedListener(object : BarrelPickerListener {
            override fun onSlotPickChanged(date: String, slot: String, dateIndex: Int, slotIndex: Int) {
                // For example, dateIndex 1 and slotIndex 2 select the third DateTime of the second
                // day group.
                val dateTime = timeSlots.dateTimes[dateIndex][slotIndex]
                Timber.e("datetime: $dateTime, dateIndex: $dateIndex, slotIndex: $slotIndex, ")
                // The open check is answered asynchronously through storeOpenViewStateUpdates,
                // which then sets the warning and save button.
                viewModel.isStoreOpen(dateTime)
                viewModel.selectedDate = dateTime.toDate()
            }
        })

        // Set current selected date and hour and minute
        for ((i, dateElements) in timeSlots.dateTimes.withIndex()) {
            // A day group matches when its first slot has the same month and day of month as
            // selectedDate in UTC; the year is not compared. Joda's DateTime(Object) treats a null
            // selectedDate as the current time.
            val currentDateTime = DateTime(viewModel.selectedDate).withUTC()
            // Each day group must hold at least one slot, or this index throws.
            val currentElementDate = timeSlots.dateTimes[i][0]
            if ((currentElementDate.monthOfYear().get() == currentDateTime.monthOfYear()
                    .get() &&
                        (currentElementDate.dayOfMonth().get() == currentDateTime.dayOfMonth()
                            .get()))
            ) {
                for ((j, dateElement) in dateElements.withIndex()) {
                    val currentDate = DateTime(viewModel.selectedDate).withUTC()
                    if (dateElement.hourOfDay().get() == currentDate.hourOfDay().get() &&
                        dateElement.minuteOfHour().get() == currentDate.minuteOfHour().get()
                    ) {
                        // If more than one slot has the same hour and minute, the last one found
                        // stays selected.
                        binding.pickerView.setCurrentValueIndex(timeSlots.timeSlots, i, j)
                    }
                }
            }

        }
    }

    private fun showDateTimePicker(binding: OrderDateTimeFragmentBinding) {
        binding.pickerView.visibility = View.VISIBLE
    }

    private fun hideDateTimePicker(binding: OrderDateTimeFragmentBinding) {
        binding.pickerView.visibility = View.GONE
    }

    /**
     * Success closes the sheet through onFinish without hiding the loader; each error state hides
     * it and shows a message.
     */
    private fun setUpdateCartDateNowObserver() =
        viewModel.updateCartDateViewStateUpdates.observe(viewLifecycleOwner) {
            when (it) {
                UpdateCartDateStateLoading -> showLoading()
                UpdateCartDateStateSuccess -> {
                    onFinish {}
                }

                is UpdateCartDateStateServerError -> {
                    hideLoading()
                    showServerErrorMessage(it.errorMessage)
                }

                UpdateCartDateStateNetworkError -> {
                    hideLoading()
                    showNetworkErrorMessage()
                }

                is UpdateCartDateStateUnknownError -> {
                    hideLoading()
                    showError(it.errorMessage.orEmpty())
                }
            }
        }

    /**
     * Restores the cart's saved choice when the sheet opens: Later refills the labels and picker,
     * Now selects the Now row.
     */
    private fun setCurrentOrderStateObserver(binding: OrderDateTimeFragmentBinding) =
        viewModel.currentOrderDateTimeViewStateUpdates.observe(viewLifecycleOwner) {
            when (it) {
                is CartDateTimeLater -> {
                    setLaterSelected(binding)
                    binding.laterLayout.timeTextView.text = it.time
                    binding.laterLayout.dateTextView.text = it.date
                    binding.laterLayout.timeTextView.visibility = View.VISIBLE
                    binding.laterLayout.dateTextView.visibility = View.VISIBLE
                    setTimeSlots(binding)
                    binding.pickerView.visibility = View.VISIBLE
                    binding.closedStoreWarningTextView.visibility = View.INVISIBLE
                }
                CartDateTimeNow -> {
                    setNowSelected(binding)
                }
            }
        }

    private fun setLaterSelected(binding: OrderDateTimeFragmentBinding) {
        binding.laterLayout.checkTextView.visibility = View.VISIBLE
        binding.nowLayout.checkTextView.visibility = View.GONE

        // With no slot picked the sheet just closes and nothing is saved.
        binding.saveButton.root.setOnSingleTimeClickListener {
            if (viewModel.selectedDate != null) {
                // Joda's DateTime.toString gives an ISO 8601 string in the default time zone.
                viewModel.setOrderLater(DateTime(viewModel.selectedDate).toString())
            } else {
                onFinish {}
            }
        }
    }

    /**
     * Hides every Later detail, including the picker and the warning, so the layout collapses
     * around the Now row.
     */
    private fun setNowSelected(binding: OrderDateTimeFragmentBinding) {
        binding.nowLayout.checkTextView.visibility = View.VISIBLE
        binding.laterLayout.checkTextView.visibility = View.GONE

        binding.laterLayout.timeTextView.visibility = View.GONE
        binding.laterLayout.dateTextView.visibility = View.GONE
        binding.pickerView.visibility = View.GONE
        binding.closedStoreWarningTextView.visibility = View.GONE

        binding.saveButton.root.setOnSingleTimeClickListener {
            viewModel.setOrderNow()
        }
    }

    /**
     * The half alpha is the only visual cue that the button is disabled.
     */
    fun disableSaveButton(binding: OrderDateTimeFragmentBinding) {
        binding.saveButton.root.isEnabled = false
        binding.saveButton.root.alpha = 0.5f
    }

    fun enableSaveButton(binding: OrderDateTimeFragmentBinding) {
        binding.saveButton.root.isEnabled = true
        binding.saveButton.root.alpha = 1f
    }

    fun setStoreClosed(binding: OrderDateTimeFragmentBinding) {
        // Open and closed toggle between VISIBLE and INVISIBLE, so the warning's space stays
        // reserved while a slot is chosen.
        binding.closedStoreWarningTextView.visibility = View.VISIBLE
        disableSaveButton(binding)
    }

    fun setStoreOpened(binding: OrderDateTimeFragmentBinding) {
        binding.closedStoreWarningTextView.visibility = View.INVISIBLE
        enableSaveButton(binding)
    }

    /**
     * Error states here show a message but change neither the warning nor the save button's
     * enabled state.
     */
    private fun setStoreOpenViewStateUpdatesObserver(binding: OrderDateTimeFragmentBinding) {
        viewModel.storeOpenViewStateUpdates.observe(viewLifecycleOwner) {
            when (it) {
                is StoreIsOpenStateSuccess -> {
                    if (it.isOpen) setStoreOpened(binding)
                    else setStoreClosed(binding)
                }

                StoreIsOpenStateNetworkError -> {
                    showNetworkErrorMessage()
                }

                is StoreIsOpenStateServerError -> {
                    showServerErrorMessage(it.errorMessage)
                }

                is StoreIsOpenStateUnknownError -> {
                    showError(it.errorMessage.orEmpty())
                }
            }
        }
    }

    companion object {
        fun newInstance() = OrderDateTimeFragment()
    }
}
