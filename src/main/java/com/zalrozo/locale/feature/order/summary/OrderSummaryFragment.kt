/*
 * Shows one order's summary screen: its progress through preparing, delivering and completed, the
 * products and coupons, the invoice totals, the notes and a countdown to the estimated time. All
 * views are wired once when the view is created, and from then on the screen is driven by three
 * view-model streams: a full order load, a lighter status refresh and the remaining time. Between
 * onStart and onStop the fragment listens on the event bus for UpdateOrderSummaryEvent and asks
 * the view model to reload the order. Every state handler writes directly into the one binding
 * made in onCreateView.
 */
package com.zalrozo.locale.feature.order.summary

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.zalrozo.locale.core.cache.PreferencesHelper
import com.zalrozo.locale.core.ui.base.BaseFragment
import com.zalrozo.locale.core.ui.base.OrderStates
import com.zalrozo.locale.core.ui.base.OrderStates.COMPLETED
import com.zalrozo.locale.core.ui.base.OrderStates.DELIVERING
import com.zalrozo.locale.core.ui.base.OrderStates.NEW
import com.zalrozo.locale.core.ui.base.OrderStates.PAID
import com.zalrozo.locale.core.ui.base.OrderStates.PREPARING
import com.zalrozo.locale.core.ui.base.OrderStates.PROCESSING
import com.zalrozo.locale.core.ui.base.OrderStates.SPEED_LINE_FAILED
import com.zalrozo.locale.core.ui.base.OrderStates.VOIDED
import com.zalrozo.locale.core.ui.base.enums.OrderTypes
import com.zalrozo.locale.core.ui.base.eventBus.UpdateOrderSummaryEvent
import com.zalrozo.locale.core.ui.base.ext.fadeInViewOnScrollUp
import com.zalrozo.locale.core.ui.base.ext.makeLinks
import com.zalrozo.locale.core.ui.base.ext.margin
import com.zalrozo.locale.core.ui.base.ext.setOnSingleTimeClickListener
import com.zalrozo.locale.core.ui.base.ext.toDhsPrice
import com.zalrozo.locale.core.ui.base.showError
import com.zalrozo.locale.core.ui.poweradapter.ItemRenderer
import com.zalrozo.locale.core.ui.poweradapter.PowerAdapter
import com.zalrozo.locale.core.ui.poweradapter.RecyclerItem
import com.zalrozo.locale.feature.order.summary.databinding.OrderSummaryFragmentBinding
import com.zalrozo.locale.feature.order.summary.di.inject
import com.zalrozo.locale.feature.order.summary.viewmodel.OrderSummaryViewModel

import javax.inject.Inject
import javax.inject.Provider

import me.kosert.flowbus.EventsReceiver

import timber.log.Timber

/**
 * Build this fragment through newInstance so the order id argument is set; the public no-argument
 * constructor lets the system re-create it with its saved arguments.
 */
class OrderSummaryFragment : BaseFragment() {

    companion object {
        /**
         * Stores the order id in the fragment arguments under the key "order-id", so the id is
         * still there when the system re-creates the fragment from its saved state.
         */
        fun newInstance(orderId: Int): OrderSummaryFragment {
            val myFragment = OrderSummaryFragment()
            val args = Bundle()
            args.putInt("order-id", orderId)
            myFragment.arguments = args

            return myFragment
        }
    }

    /**
     * Set by inject() in onAttach, and must be set before the viewModel delegate is first read.
     */
    @Inject
    lateinit var appViewModelFactory: ViewModelProvider.Factory

    /**
     * Shared by both PowerAdapter instances, which pick a renderer for each RecyclerItem subclass
     * from this map.
     */
    @Inject
    lateinit var itemRenderers: @JvmSuppressWildcards Map<Class<out RecyclerItem>, Provider<ItemRenderer<out RecyclerItem>>>

    @Inject lateinit var preferencesHelper: PreferencesHelper

    /**
     * The delegate is lazy: the factory is first read when onCreateView touches viewModel, after
     * onAttach has run the injection.
     */
    private val viewModel: OrderSummaryViewModel by viewModels { appViewModelFactory }

    /**
     * Created on the first onStart and reused across each later start and stop of the fragment.
     */
    private val receiver by lazy { EventsReceiver() }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the factory and renderers are already set
        // before any later lifecycle step reads them.
        inject()
        super.onAttach(context)
    }

    /**
     * Builds a new binding each time the view is created and registers the observers against
     * viewLifecycleOwner, so they stop when the view is destroyed and are attached again with the
     * next view.
     */
    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = OrderSummaryFragmentBinding.inflate(inflater, container, false)

        binding.apply {
            backTextView.setOnSingleTimeClickListener {
                viewModel.startBrandsMainScreen()
            }

            // A back press is passed to the back label's click, so both take the same single-click
            // guard and lead to the brands main screen.
            setOnBackPressed {
                binding.backTextView.performClick()
            }

            appbar.fadeInViewOnScrollUp(estimatedTimeLayout)
            // Nested scrolling is turned off on both lists and each has its own PowerAdapter; the
            // casts further down depend on these adapters being set here.
            productsRecyclerView.apply {
                adapter = PowerAdapter(itemRenderers)
                layoutManager = LinearLayoutManager(context)
                isNestedScrollingEnabled = false
                setHasFixedSize(true)
            }
            couponsRecyclerView.apply {
                adapter = PowerAdapter(itemRenderers)
                layoutManager = LinearLayoutManager(context)
                isNestedScrollingEnabled = false
                setHasFixedSize(true)
            }

            // The full load fills every section of the screen; the error cases only remove the
            // loading indicator and leave the views as they were.
            viewModel.orderViewStateUpdates.observe(viewLifecycleOwner) {
                when (it) {
                    OrderStateLoading -> showLoading()
                    is OrderStateSuccess -> {
                        hideLoading()

                        (productsRecyclerView.adapter as PowerAdapter).setData(it.deliveryGroupOrderSummaryItems)
                        (couponsRecyclerView.adapter as PowerAdapter).setData(it.orderCouponItems)

                        // The divider above the coupons is shown only when at least one coupon
                        // item is present.
                        couponsDivider.root.isGone = it.orderCouponItems.isEmpty()

                        orderIdTextView.text = "Order ID -  #${it.orderId}"
                        setOrderDateTime(it.orderDate, it.orderTime, binding)
                        setOrderState(
                            this,
                            it.orderState,
                            it.orderReceivedTime,
                            it.orderPrepaidTime,
                            it.orderDeliveredTime,
                            it.isMMI
                        )

                        deliveryLayout.isVisible = it.orderType == OrderTypes.DELIVERY

                        estimatedTimeTitle.text =
                            "Estimated time of " + when (it.orderType) {
                                OrderTypes.DELIVERY -> "arrival."
                                else -> "pickup."
                            }

                        orderBasicDetailsLayout.apply {
                            orderTypeTextView.text = when (it.orderType) {
                                OrderTypes.DELIVERY -> "Delivery"
                                else -> "Pickup"
                            }
                            // Names up to 18 characters are shown in full, and longer ones are cut
                            // to 16 characters plus "...". A 20-character location, for example,
                            // comes out as 19 characters.
                            locationTextView.text = when {
                                it.orderLocation.length <= 18 -> it.orderLocation
                                else -> {
                                    it.orderLocation.subSequence(0, 16).toString() + "..."
                                }
                            }
                        }

                        setNotes(it.notes, binding)
                        setInvoice(binding, it)
                        setFeedback(binding, it)
                        // Hides the order date and time rows. Nothing else in this class shows
                        // them again, so they stay hidden for the life of this view.
                        if (it.containTimeSlotProducts){
                            hideDateAndTimeAndNow(binding)
                        }
                        subscriptionReminderLayout.root.isVisible = it.isSubscription
                    }
                    is OrderStateServerError -> {
                        hideLoading()
                    }
                    is OrderStateUnknownError -> {
                        hideLoading()
                    }
                    OrderStateNetworkError -> {
                        hideLoading()
                    }
                }
            }

            // Status updates refresh only the date and time, the progress steps and the product
            // list. Unlike the full load they report errors to the user, and an unknown error is
            // shown only when it carries a message.
            viewModel.orderStatusViewStateUpdates.observe(viewLifecycleOwner) {
                when (it) {
                    is OrderStatusStateSuccess -> {
                        setOrderDateTime(it.orderDate, it.orderTime, binding)
                        setOrderState(
                            this,
                            it.orderState,
                            it.orderReceivedTime,
                            it.orderPrepaidTime,
                            it.orderDeliveredTime,
                            it.isMMI
                        )

                        (productsRecyclerView.adapter as PowerAdapter).setData(it.deliveryGroupOrderSummaryItems)
                        (productsRecyclerView.adapter as PowerAdapter).notifyDataSetChanged()
                    }
                    is OrderStatusStateServerError -> {
                        showError(it.errorMessage)
                    }
                    OrderStatusStateNetworkError -> {
                        showNetworkErrorMessage()
                    }
                    is OrderStatusStateUnknownError -> {
                        it.errorMessage?.let {
                            showError(it)
                        }
                    }
                }
            }

            // Splits the remaining duration into days, hours, minutes and seconds. For 90061
            // seconds this gives days "1", hours "1" (25 % 24), minutes "01" and seconds "01";
            // only minutes and seconds are padded to two digits.
            viewModel.orderRemainingTimeViewState.observe(viewLifecycleOwner) {
                // When time has run out, every unit shows "00". The day and hour rows then keep
                // whatever visibility the last positive duration gave them.
                if (it.duration.inWholeSeconds <= 0) {
                    secondsTextView.text = "00"
                    minutesTextView.text = "00"
                    hoursTextView.text = "00"
                    daysTextView.text = "00"
                    return@observe
                }

                // The hours row appears only when at least one whole hour is left, and the days
                // row only when at least one whole day is left.
                hoursLinearLayout.isVisible = it.duration.inWholeHours > 0
                daysLinearLayout.isVisible = it.duration.inWholeDays > 0

                val calculatedSeconds = it.duration.inWholeSeconds % 60
                secondsTextView.text =
                    if (calculatedSeconds < 10) "0$calculatedSeconds" else "$calculatedSeconds"

                val calculatedMinutes = it.duration.inWholeMinutes % 60
                minutesTextView.text =
                    if (calculatedMinutes < 10) "0$calculatedMinutes" else "$calculatedMinutes"

                hoursTextView.text = "${it.duration.inWholeHours % 24}"

                daysTextView.text = "${it.duration.inWholeDays}"
            }

            okButton.root.setOnSingleTimeClickListener {
                viewModel.startBrandsMainScreen()
            }

        }

        return binding.root
    }

    /**
     * Clears four views on the order detail card, the "on"/"at" labels together with the date and
     * time text, so that no partial schedule line is left behind.
     */
    private fun hideDateAndTimeAndNow(binding: OrderSummaryFragmentBinding) {
        binding.apply {
            orderBasicDetailsLayout.laterOrderDateTimeOnTextView.visibility = View.GONE
            orderBasicDetailsLayout.dateTextView.visibility = View.GONE
            orderBasicDetailsLayout.laterOrderDateTimeAtTextView.visibility = View.GONE
            orderBasicDetailsLayout.timeTextView.visibility = View.GONE
        }
    }

    override fun onStart() {
        super.onStart()
        // Each event triggers a new order fetch, whose result comes back through the observers
        // registered in onCreateView.
        receiver.subscribeTo(UpdateOrderSummaryEvent::class.java, false) {
            Timber.e("UpdateOrderSummaryEvent")
            viewModel.getOrderById()
        }
    }

    override fun onStop() {
        super.onStop()
        // Unsubscribing here pairs with the subscription in onStart, so no reload is started while
        // the fragment is stopped.
        receiver.unsubscribe()
    }

    private fun setOrderDateTime(
        orderDate: String,
        orderTime: String,
        binding: OrderSummaryFragmentBinding
    ) {
        binding.orderBasicDetailsLayout.apply {
            dateTextView.text = orderDate
            timeTextView.text = orderTime
        }
    }

    /**
     * An MMI order first swaps the toolbar image. The state is then mapped onto one of the step
     * renderers; any state not listed leaves the step views as earlier calls set them.
     */
    private fun setOrderState(
        binding: OrderSummaryFragmentBinding,
        orderState: OrderStates,
        orderReceivedTime: String,
        orderPrepaidTime: String,
        orderDeliveredTime: String,
        isMMI: Boolean
    ) {
        if (isMMI) {
            ContextCompat.getDrawable(
                requireContext(),
                com.zalrozo.locale.feature.mmi.core.R.drawable.mmi_background_image
            )?.let { binding.toolbarImage.setImageDrawable(it) }
        }
        when (orderState) {
            // Five states all count as still preparing. For example, a PAID order shows the
            // receipt time, the running preparing animation and a dimmed, paused delivering step.
            NEW,
            PREPARING,
            SPEED_LINE_FAILED,
            PAID,
            PROCESSING -> setPreparingState(binding, orderReceivedTime, isMMI)
            DELIVERING -> setDeliveringState(binding, orderReceivedTime, orderPrepaidTime)
            COMPLETED -> setCompletedState(
                binding,
                orderReceivedTime,
                orderPrepaidTime,
                orderDeliveredTime
            )
            VOIDED -> setVoidedOrCancelledState(binding)
            else -> {}
        }
    }

    private fun setVoidedOrCancelledState(binding: OrderSummaryFragmentBinding) {
        // Voided orders leave the status views unchanged.
    }

    /**
     * Clears the prepared time and dims the delivering step to half opacity, so only the first two
     * steps look active.
     */
    private fun setPreparingState(
        binding: OrderSummaryFragmentBinding,
        orderReceivedTime: String,
        isMMI: Boolean
    ) {
        binding.apply {
            receivedStateTimeTextView.text = orderReceivedTime
            startPreparingAnimation(binding, isMMI)

            pauseDeliveringAnimation(binding)
            preparingStateTextView.text = "Preparing"
            preparingStateTimeTextView.text = ""
        }
    }

    /**
     * Marks preparing as done with its time and starts the delivering step at full opacity.
     */
    private fun setDeliveringState(
        binding: OrderSummaryFragmentBinding,
        orderReceivedTime: String,
        orderPrepaidTime: String
    ) {
        binding.apply {
            receivedStateTimeTextView.text = orderReceivedTime
            preparingStateTextView.text = "Order prepared"
            preparingStateTimeTextView.text = orderPrepaidTime
            deliveringStateTextView.text = "Delivering"
            deliveringStateTimeTextView.text = ""

            donePreparingAnimation(binding)
            startDeliveringAnimation(binding)
        }
    }

    /**
     * All three steps show their times and done marks. The estimated-time block is removed, and
     * the upper layout gets an 8 top margin to take up the freed space.
     */
    private fun setCompletedState(
        binding: OrderSummaryFragmentBinding,
        orderReceivedTime: String,
        orderPrepaidTime: String,
        orderDeliveredTime: String
    ) {
        binding.apply {
            receivedStateTimeTextView.text = orderReceivedTime
            preparingStateTextView.text = "Order prepared"
            preparingStateTimeTextView.text = orderPrepaidTime
            deliveringStateTextView.text = "Order delivered"
            deliveringStateTimeTextView.text = orderDeliveredTime

            donePreparingAnimation(binding)
            doneDeliveringAnimation(binding)

            estimatedTimeLayout.visibility = View.GONE
            upperLinearLayout.margin(top = 8f)
        }
    }

    /**
     * Shows the delivering step as active: the animation plays at full opacity and the done layout
     * is hidden.
     */
    private fun startDeliveringAnimation(binding: OrderSummaryFragmentBinding) {
        binding.apply {
            deliveringAnimationView.playAnimation()
            deliveringAnimationView.alpha = 1.0f
            deliveringAnimationView.visibility = View.VISIBLE
            deliveringStateDoneLayout.root.visibility = View.GONE
            deliveringStateTextView.alpha = 1.0f
            deliveringStateTimeTextView.alpha = 1.0f
        }
    }

    /**
     * Keeps the delivering animation visible but paused at half opacity, along with its text, and
     * hides the done mark.
     */
    private fun pauseDeliveringAnimation(binding: OrderSummaryFragmentBinding) {
        binding.apply {
            deliveringAnimationView.pauseAnimation()
            deliveringAnimationView.alpha = 0.5f
            deliveringAnimationView.visibility = View.VISIBLE
            deliveringStateDoneLayout.root.visibility = View.GONE
            deliveringStateTextView.alpha = 0.5f
            deliveringStateTimeTextView.alpha = 0.5f
        }
    }

    /**
     * Swaps the delivering animation for its done layout; the animation is paused before it is
     * hidden.
     */
    private fun doneDeliveringAnimation(binding: OrderSummaryFragmentBinding) {
        binding.apply {
            deliveringAnimationView.pauseAnimation()
            deliveringAnimationView.visibility = View.GONE
            deliveringStateDoneLayout.root.visibility = View.VISIBLE
        }
    }

    /**
     * Exactly one of the two preparing animations is shown and played, chosen by isMMI; the other
     * one is hidden.
     */
    private fun startPreparingAnimation(binding: OrderSummaryFragmentBinding, isMMI: Boolean) {
        binding.apply {
            preparingMMIAnimationView.isVisible = isMMI
            preparingAnimationView.isVisible = !isMMI
            val selectedView = if (isMMI) preparingMMIAnimationView else preparingAnimationView
            selectedView.apply {
                playAnimation()
                alpha = 1.0f
                visibility = View.VISIBLE
            }
            preparingStateDoneLayout.root.visibility = View.GONE
        }
    }

    /**
     * Both preparing animations are paused and hidden, because either of them may be the one that
     * is playing.
     */
    private fun donePreparingAnimation(binding: OrderSummaryFragmentBinding) {
        binding.apply {
            preparingAnimationView.pauseAnimation()
            preparingMMIAnimationView.pauseAnimation()
            preparingAnimationView.visibility = View.GONE
            preparingMMIAnimationView.visibility = View.GONE
            preparingStateDoneLayout.root.visibility = View.VISIBLE
        }
    }

    private fun setFeedback(
        binding: OrderSummaryFragmentBinding,
        it: OrderStateSuccess
    ) {
        binding.apply {
            // The message must contain the exact phrase "click here", because makeLinks below
            // turns that phrase into the link that opens the feedback screen.
            feedbackTextView.text =
                "Please check your spam folder if you haven\u2019t\nreceived our confirmation.\n\nIf you have any questions about your order\nclick here to send us your feedback."
            feedbackTextView.makeLinks(
                Pair(
                    "click here",
                    View.OnClickListener {
                        viewModel.startOrderFeedbackScreen()
                    }
                )
            )
        }
    }

    private fun setInvoice(
        binding: OrderSummaryFragmentBinding,
        it: OrderStateSuccess
    ) {
        binding.apply {
            subtotalTextView.text = it.subtotal.toDhsPrice()

            // The label counts the delivery groups in the order: three groups, for example, give
            // "Delivery Charge (3X)".
            deliveryChargeLabelTextView.text =
                "Delivery Charge (" + it.deliveryGroupOrderSummaryItems.size + "X)"
            deliveryChargeTextView.text = it.deliveryCharge.toDhsPrice()

            vatTextView.text = it.vat.toDhsPrice()
            // The tax value is printed as it comes with a percent sign, so a tax of 5 reads "VAT
            // 5%".
            vatPercentageTextView.text = "VAT ${it.tax}%"

            tipsTextView.text = it.tips.toDhsPrice()

            totalTextView.text = it.total.toDhsPrice()

            // The tips row is hidden only when the tips string equals exactly "0,00"; any other
            // text, even another form of zero, keeps it visible.
            tipsLayout.isVisible = it.tips != "0,00"
        }
    }

    private fun setNotes(
        notes: String?,
        binding: OrderSummaryFragmentBinding
    ) {
        // A null or empty note hides both the title and the body, so no empty notes section is
        // left on screen.
        if (notes.isNullOrEmpty()) {
            binding.notesTitleTextView.visibility = View.GONE
            binding.notesTextView.visibility = View.GONE
        } else {
            binding.notesTitleTextView.visibility = View.VISIBLE
            binding.notesTextView.visibility = View.VISIBLE
            binding.notesTextView.text = notes
        }
    }

}
