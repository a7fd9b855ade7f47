/*
 * Runs a screen where a customer tips the delivery driver, rates an order, or both, and pays the
 * tip with a saved card, a newly scanned card or Google Pay. The view model pushes view states
 * through LiveData observers. An initial load yields either a cart tip state or an order
 * tip-and-review state, and later results for review creation and cart tip updates each lead to
 * loading, an error, the payment sheet or popping back. Edits to the seek bar, rating bar and
 * comment box all re-run setSaveButtonEnabledOrDisabled, which asks the view model whether
 * anything changed. Card and Google Pay payments both end in viewModel.pay and then
 * handleTippingPaid, while a Handler-driven runnable cross-fades a background carousel until the
 * view is destroyed.
 */
package com.zalrozo.locale.feature.order.tipping

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.wallet.PaymentData
import com.google.gson.Gson
import com.zalrozo.core.ui.composeIntegration.fragment.showBottomSheet
import com.zalrozo.locale.core.cache.PreferencesHelper
import com.zalrozo.locale.core.payService.googlepay.GooglePaySingleton
import com.zalrozo.locale.core.payService.googlepay.models.GooglePayPaymentInfo
import com.zalrozo.locale.core.payService.googlepay.models.Token
import com.zalrozo.locale.core.payService.models.PaymentMethod
import com.zalrozo.locale.core.ui.base.BaseFragment
import com.zalrozo.locale.core.ui.base.showError
import com.zalrozo.locale.core.ui.base.showSuccess
import com.zalrozo.locale.core.ui.base.eventBus.UpdateOrderSummaryEvent
import com.zalrozo.locale.core.ui.base.ext.setOnSingleTimeClickListener
import com.zalrozo.locale.core.ui.base.state.collectData
import com.zalrozo.locale.feature.creditCardScan.CreditCardScanActivity
import com.zalrozo.locale.feature.creditCardScan.CreditCardScanHelper
import com.zalrozo.locale.feature.creditCardScan.model.ScanResult
import com.zalrozo.locale.feature.order.tipping.databinding.OrderTippingFragmentBinding
import com.zalrozo.locale.feature.order.tipping.di.inject
import com.zalrozo.locale.feature.order.tipping.modal.PaymentBottomSheet
import com.zalrozo.locale.feature.order.tipping.viewmodel.OrderTippingViewModel
import com.xw.repo.BubbleSeekBar
import me.kosert.flowbus.GlobalBus
import timber.log.Timber
import javax.inject.Inject

/**
 * Works in two modes, tipping and review, chosen by the view model's isLaunchedForReview and
 * isLaunchedForTipping flags, and is created through the companion factories that fill its
 * arguments Bundle.
 */
class OrderTippingFragment : BaseFragment() {

    /**
     * Filled by inject() in onAttach; the lazy viewModels delegate reads it on first access, so
     * the view model must not be touched before onAttach.
     */
    @Inject
    lateinit var appViewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    private lateinit var binding: OrderTippingFragmentBinding

    private val viewModel: OrderTippingViewModel by viewModels { appViewModelFactory }

    /**
     * Created in onCreateView and used by bgChanger to re-post itself; its callbacks are removed
     * in onDestroyView.
     */
    private var mHandler: Handler? = null
    /**
     * Delay in milliseconds before the carousel's first tick.
     */
    private val mIntervalPREV = 1000

    /**
     * Registered as a property initializer so the launcher exists before the fragment is created,
     * because registerForActivityResult cannot be called once the fragment has started.
     */
    private val cardScanResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The as? cast gives null when the extra is missing or is not a ScanResult, and in
                // that case nothing happens.
                val resultData =
                    result.data?.extras?.getSerializable("credit-card-scan-result") as? ScanResult
                resultData?.let {
                    // Once the scanned card is added, the payment sheet is shown again with it
                    // among the saved cards.
                    CreditCardScanHelper.handleScanResult(it) { cardInformation ->
                        collectData(
                            viewModel.addCard(
                                requireContext(),
                                cardInformation
                            )
                        ) {
                            // Reopens the sheet only after addCard's data is collected, so the
                            // freshly added card can appear in the list that retrieveCreditCards
                            // returns.
                            showPaymentBottomSheet()
                        }
                    }
                }
            }
        }

    /**
     * Cross-fade carousel: sliderImageView2 fades in over sliderImageView1, and after each cycle
     * both images step forward one slot in sliderImageResources.
     */
    private val bgChanger: Runnable = object : Runnable {
        // Index of the image being faded in, kept in the range 0 until sliderImageResources.size
        // by the modulo below.
        private var imgNumber = 0
        // Tick counter within the current cycle, from 1 to 75 and then reset to 0.
        private var imgState = 0
        private val sliderImageResources = listOf(
            R.drawable.tipping_carousal_backgound_1,
            R.drawable.tipping_carousal_backgound_2,
            R.drawable.tipping_carousal_backgound_3
        )
        // Indexed by the same imgNumber as sliderImageResources, so both lists must stay the same
        // length.
        private val sliderTexts = listOf(
            "MEET GIFT, THE UAE'S\nFIRST FEMALE DELIVERY DRIVER",
            "PROFESSIONAL DELIVERY",
            "OUR DRIVERS ARE SAFE"
        )
        private val mIntervalBG = 50 // 0.05 second

        override fun run() {
            try {
                // With 0.04 per tick, alpha reaches 1.0 at tick 25 (1.25 s) and the image then
                // stays fully shown for the rest of the cycle.
                imgState++
                // fade the next image in a little on every tick
                binding.sliderImageView2.alpha =
                    0.04f * imgState.toFloat()

                if (imgState == 75) { // 75*0.05sec=3.75sec the image will be displayed for this time.
                    imgState = 0
                    // Example with three images: imgNumber goes 0→1→2→0, so after the third cycle
                    // it wraps to 0 and the branch below pairs the last image with the first.
                    imgNumber = (imgNumber + 1) % sliderImageResources.size
                    // Resets the overlay before swapping sources so the new top image starts fully
                    // transparent.
                    binding.sliderImageView2.alpha = 0f
                    // On wrap-around imgNumber - 1 would be -1, so the last image is used as the
                    // bottom layer instead.
                    if (imgNumber == 0) {
                        binding.sliderImageView1.setImageResource(sliderImageResources[sliderImageResources.size - 1])
                        binding.sliderImageView2.setImageResource(sliderImageResources[0])
                    } else {
                        // The previous top image becomes the bottom layer, so the swap shows no
                        // visible jump.
                        binding.sliderImageView1.setImageResource(sliderImageResources[imgNumber - 1])
                        binding.sliderImageView2.setImageResource(sliderImageResources[imgNumber])
                    }
                    binding.sliderTextView.text = sliderTexts[imgNumber]
                }
            } finally {
                // Placed in finally so the loop keeps re-scheduling even if a tick throws; it
                // stops only when onDestroyView removes the callback.
                mHandler!!.postDelayed(this, mIntervalBG.toLong())
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before setupGooglePay and before any view model access, since both rely on
        // injected members.
        inject()
        // requireActivity() is valid here because onAttach has already attached the host.
        setupGooglePay()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = OrderTippingFragmentBinding.inflate(inflater, container, false)
        binding.backTextView.setAsBackButton()
        // Assigned before setSaveButtonEnabledOrDisabled runs below, because that method reads the
        // lateinit field and would throw if it were unset.
        this.binding = binding
        binding.apply {
            mHandler = Handler()
            // Starts the carousel one second after the view is created.
            mHandler!!.postDelayed(bgChanger, mIntervalPREV.toLong())

            // In review mode the tipping widgets are hidden, and in tipping mode the rating form
            // is hidden.
            tipDriverNowTitleTextView.visibility =
                if (viewModel.isLaunchedForReview) View.GONE else View.VISIBLE
            tipDriverNowDescriptionTextView.visibility =
                if (viewModel.isLaunchedForReview) View.GONE else View.VISIBLE
            tipsSeekBarRelativeLayout.visibility =
                if (viewModel.isLaunchedForReview) View.GONE else View.VISIBLE
            tippingDivider.root.visibility =
                if (viewModel.isLaunchedForReview) View.GONE else View.VISIBLE
            initialTippingImageView.visibility =
                if (viewModel.isLaunchedForReview) View.GONE else View.VISIBLE
            ratingForumLinearLayout.visibility =
                if (viewModel.isLaunchedForTipping) View.GONE else View.VISIBLE

            orderRatingBar.setOnRatingBarChangeListener { _, _, _ ->
                setSaveButtonEnabledOrDisabled()
            }
            otherCommentsOrSuggestionsEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    setSaveButtonEnabledOrDisabled()
                }

                override fun afterTextChanged(s: Editable?) {}
            })
            // Sets the button's initial enabled state before any user input arrives.
            setSaveButtonEnabledOrDisabled()

            setOnBackPressed {
                popBackStack()
            }

            // Registers the observers after the views are configured, so states they deliver
            // immediately find the listeners already in place.
            setInitTippingObserver(this)

            setTipsSeekBarListener(this)

            setUpdateCartTipsObserver()

            // A successful review either leads to the payment sheet when the view model flags a
            // pending tip, or refreshes the order summary and closes the screen.
            viewModel.createReviewViewState.observe(viewLifecycleOwner) { createReviewViewState ->
                if (createReviewViewState == CreateReviewStateLoading) {
                    showLoading()
                } else if (createReviewViewState is CreateReviewStateSuccess) {
                    hideLoading()
                    showSuccess("Thank you for your review.")
                    if (createReviewViewState.shouldShowPaymentView) {
                        showPaymentBottomSheet()
                    } else {
                        // post event to refresh order summary screen
                        GlobalBus.post(UpdateOrderSummaryEvent())
                        popBackStack()
                    }
                } else if (createReviewViewState is CreateReviewStateServerError) {
                    hideLoading()
                    showServerErrorMessage(createReviewViewState.errorMessage)
                } else if (createReviewViewState == CreateReviewStateNetworkError) {
                    hideLoading()
                    showNetworkErrorMessage()
                } else if (createReviewViewState is CreateReviewStateUnknownError) {
                    hideLoading()
                    // A null message falls back to an empty string rather than skipping the error
                    // display.
                    showError(
                        createReviewViewState.errorMessage ?: ""
                    )
                }
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Stops the carousel before the binding it touches goes away with the view.
        mHandler?.removeCallbacks(bgChanger)
        super.onDestroyView()
    }

    /**
     * Loads the saved cards and then shows a sheet with three actions, each of which hides the
     * sheet: Google Pay, paying with a chosen card, and scanning a new card.
     */
    private fun showPaymentBottomSheet() {
        collectData(viewModel.retrieveCreditCards()) { creditCards ->
            showBottomSheet { bottomSheetNav ->
                PaymentBottomSheet(creditCards,{
                    // The Google Pay result arrives later through onActivityResult, not through
                    // this callback.
                    GooglePaySingleton.requestPayment(requireActivity(), tipsAmount)
                    bottomSheetNav.hide()
                },{
                    // Pays with the selected card for the current seek bar amount and closes the
                    // screen once the payment flow delivers its data.
                    collectData(viewModel.pay(it, orderId, deliveryGroupId, tipsAmount)) {
                        handleTippingPaid()
                    }
                    bottomSheetNav.hide()
                },{
                    // The scan result comes back through cardScanResult, which adds the card and
                    // reopens this sheet.
                    val intent = Intent(requireContext(), CreditCardScanActivity::class.java)
                    cardScanResult.launch(intent)
                    bottomSheetNav.hide()
                })
            }
        }

    }

    /**
     * Handles the cart mode's save result; on success it tells the order summary to refresh and
     * leaves the screen.
     */
    private fun setUpdateCartTipsObserver() {
        viewModel.updateCartTipsViewState.observe(viewLifecycleOwner) { updateCartTipsViewState ->
            if (updateCartTipsViewState == UpdateCartTipsStateLoading) {
                showLoading()
            } else if (updateCartTipsViewState == UpdateCartTipsStateSuccess) {
                hideLoading()
                GlobalBus.post(UpdateOrderSummaryEvent())
                popBackStack()
            } else if (updateCartTipsViewState is UpdateCartTipsStateServerError) {
                hideLoading()
                showServerErrorMessage(updateCartTipsViewState.errorMessage)
            } else if (updateCartTipsViewState == UpdateCartTipsStateNetworkError) {
                hideLoading()
                showNetworkErrorMessage()
            } else if (updateCartTipsViewState is UpdateCartTipsStateUnknownError) {
                hideLoading()
                showError(
                    updateCartTipsViewState.errorMessage ?: ""
                )
            }
        }
    }

    /**
     * Keeps the tip bubble in sync with the bar and re-checks the confirm button on every move;
     * the other two callbacks are left empty.
     */
    private fun setTipsSeekBarListener(binding: OrderTippingFragmentBinding) {
        binding.tipsSeekBar.onProgressChangedListener =
            object : BubbleSeekBar.OnProgressChangedListener {
                override fun onProgressChanged(
                    bubbleSeekBar: BubbleSeekBar?,
                    progress: Int,
                    progressFloat: Float,
                    fromUser: Boolean
                ) {
                    // At zero the placeholder image replaces the amount label.
                    if (progress == 0) {
                        binding.initialTippingImageView.visibility = View.VISIBLE
                        binding.counterTippingTextView.visibility = View.INVISIBLE
                    } else {
                        binding.initialTippingImageView.visibility = View.INVISIBLE
                        binding.counterTippingTextView.visibility = View.VISIBLE
                        // toInt() truncates, so a progressFloat of 12.7 shows as 12 followed by
                        // "Dhs" on the next line.
                        binding.counterTippingTextView.text =
                            progressFloat.toInt().toString() + "\nDhs"
                    }
                    setSaveButtonEnabledOrDisabled()
                }

                override fun getProgressOnActionUp(
                    bubbleSeekBar: BubbleSeekBar?,
                    progress: Int,
                    progressFloat: Float,
                ) {
                }

                override fun getProgressOnFinally(
                    bubbleSeekBar: BubbleSeekBar?,
                    progress: Int,
                    progressFloat: Float,
                    fromUser: Boolean
                ) {
                }
            }
    }

    /**
     * Sends the initial load to one of two setup paths; each success path hides the loading
     * indicator itself.
     */
    private fun setInitTippingObserver(binding: OrderTippingFragmentBinding) {
        viewModel.tippingViewStateUpdates.observe(viewLifecycleOwner) { tippingViewStateUpdate ->
            if (tippingViewStateUpdate == TippingStateLoading) {
                showLoading()
            } else if (tippingViewStateUpdate is CartTippingStateSuccess) {
                setCartTipsViews(binding, tippingViewStateUpdate)
            } else if (tippingViewStateUpdate is OrderTippingAndReviewStateSuccess) {
                setOrderTipsAndReviewViews(binding, tippingViewStateUpdate)
            } else if (tippingViewStateUpdate == TippingStateNetworkError) {
                hideLoading()
                showNetworkErrorMessage()
            } else if (tippingViewStateUpdate is TippingStateServerError) {
                hideLoading()
                showServerErrorMessage(tippingViewStateUpdate.errorMessage)
            } else if (tippingViewStateUpdate is TippingStateUnknownError) {
                hideLoading()
                showError(tippingViewStateUpdate.errorMessage ?: "")
            }
        }
    }

    /**
     * Locks whatever is already done, meaning a paid tip or a submitted review, and wires the
     * confirm button to pay, review, or both.
     */
    private fun setOrderTipsAndReviewViews(
        binding: OrderTippingFragmentBinding,
        tippingViewStateUpdate: OrderTippingAndReviewStateSuccess
    ) {
        hideLoading()

        if (tippingViewStateUpdate.isTipsPaid) {
            // Shows the amount that was paid and then locks the bar so it cannot be changed.
            binding.tipsSeekBar.setProgress(tippingViewStateUpdate.tips.toFloat())
            disableSeekBar(binding)
        }

        if (tippingViewStateUpdate.isReviewed) {
            binding.orderRatingBar.rating = tippingViewStateUpdate.rating.toFloat()
            // Indicator mode makes the rating read-only.
            binding.orderRatingBar.setIsIndicator(true)
            binding.otherCommentsOrSuggestionsEditText.setText(tippingViewStateUpdate.review)
            binding.otherCommentsOrSuggestionsEditText.isEnabled = false
        }

        binding.confirmButton.root.setOnSingleTimeClickListener {

            // The repeated checks reduce to "tip not yet paid and a positive tip chosen", so this
            // is true when a tip payment is still pending.
            val reviewSubmitted = !tippingViewStateUpdate.isTipsPaid &&
                    binding.tipsSeekBar.progress != 0 &&
                    !tippingViewStateUpdate.isTipsPaid &&
                    binding.tipsSeekBar.progress > 0

            // An already reviewed order with a pending tip goes straight to payment, and no review
            // is created.
            if (!tippingViewStateUpdate.isTipsPaid && binding.tipsSeekBar.progress > 0 && tippingViewStateUpdate.isReviewed) {
                showPaymentBottomSheet()
            } else {
                // With a pending tip but a rating of 0 or an empty comment, the payment sheet
                // opens and no review is sent.
                if (reviewSubmitted) {
                    if (binding.orderRatingBar.rating.toInt() == 0) {
                        showPaymentBottomSheet()
                        return@setOnSingleTimeClickListener
                    } else if (binding.otherCommentsOrSuggestionsEditText.text.isEmpty()) {
                        showPaymentBottomSheet()
                        return@setOnSingleTimeClickListener
                    }
                }

                // Example: tip unpaid, progress 5, not reviewed, rating 4, comment "Great" calls
                // createReview(4, "Great", true); the createReviewViewState observer then decides
                // whether to open payment.
                if (!tippingViewStateUpdate.isReviewed) {
                    viewModel.createReview(
                        binding.orderRatingBar.rating.toInt(),
                        binding.otherCommentsOrSuggestionsEditText.text.toString(),
                        reviewSubmitted
                    )
                }
            }
        }
    }

    /**
     * Cart mode hides the review form, restores the stored tip and saves the new amount through
     * setCartTips instead of paying.
     */
    private fun setCartTipsViews(
        binding: OrderTippingFragmentBinding,
        tippingViewStateUpdate: CartTippingStateSuccess
    ) {
        hideLoading()
        binding.ratingForumLinearLayout.visibility = View.GONE
        binding.tipsSeekBar.setProgress(tippingViewStateUpdate.tips.toFloat())

        binding.confirmButton.root.setOnSingleTimeClickListener {
            // Sends progressFloat rather than the integer progress that tipsAmount uses.
            viewModel.setCartTips(
                binding.tipsSeekBar.progressFloat.toDouble()
            )
        }
    }


    /**
     * Disables the bar and draws both tracks at half alpha so the locked state is visible.
     */
    private fun disableSeekBar(binding: OrderTippingFragmentBinding) {
        binding.tipsSeekBar.isEnabled = false
        val trackColor: Int = resources.getColor(R.color.tippingSeekBarTrackColor)
        val secondTrackColor: Int =
            resources.getColor(com.zalrozo.locale.core.ui.base.R.color.localeMagenta)
        binding.tipsSeekBar.setTrackColor(adjustAlpha(trackColor, 0.5f))
        binding.tipsSeekBar.setSecondTrackColor(adjustAlpha(secondTrackColor, 0.5f))
    }

    /**
     * The confirm button is enabled only when the view model reports that the tip, rating or
     * comment differs, and it is shown at half alpha when disabled.
     */
    private fun setSaveButtonEnabledOrDisabled() {
        // binding is lateinit, so this throws if called before onCreateView assigns it.
        binding.let { safeBinding ->
            val isChanged = viewModel.isTipsOrRatingChanged(
                safeBinding.tipsSeekBar.progress.toDouble(),
                safeBinding.orderRatingBar.rating.toInt(),
                safeBinding.otherCommentsOrSuggestionsEditText.text.toString()
            )

            Timber.e("isChanged: $isChanged")

            safeBinding.confirmButton.root.isEnabled = isChanged
            safeBinding.confirmButton.root.alpha = if (isChanged) 1.0f else 0.5f
        }
    }

    /**
     * Scales only the alpha channel, leaving the colour channels unchanged. Example: alpha 255
     * with factor 0.5 gives Math.round(127.5) = 128.
     */
    fun adjustAlpha(color: Int, factor: Float): Int {
        val alpha = Math.round(Color.alpha(color) * factor)
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        return Color.argb(alpha, red, green, blue)
    }

    /**
     * Bundle.getInt returns 0 when the key is missing, so this is null only when there are no
     * arguments; with newInstance it is 0.
     */
    private val orderId: Int?
        get() = arguments?.getInt(KEY_ORDER_ID)

    private val deliveryGroupId:Int?
        get() = arguments?.getInt(KEY_DELIVERY_GROUP_ID)

    /**
     * Uses the integer progress, so a progress of 7 is sent as 7.0.
     */
    private val tipsAmount
        get() = binding.tipsSeekBar.progress.toDouble()

    /* -------- Google Pay ------- */

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Google Pay results come through this legacy callback, not through an
        // ActivityResultLauncher.
        super.onActivityResult(requestCode, resultCode, data)

        // handle result from Google pay
        data?.let {
            // Any other request code, a cancelled result or null data is ignored without a
            // message.
            if (requestCode == 19841 && resultCode == Activity.RESULT_OK) {
                handleGooglePayActivityResult(it)
            }
        }
    }
    /**
     * A result that cannot be read as PaymentData is reported with a generic error string.
     */
    private fun handleGooglePayActivityResult(data: Intent) {
        val paymentData = PaymentData.getFromIntent(data)
        if (paymentData != null) {
            handleGooglePaymentSuccess(paymentData)
        } else {
            val errorMessage = getString(R.string.tipping_screen_activity_result_error)
            showError(errorMessage)
        }
    }

    /**
     * The token inside the payment JSON is itself a JSON string, so Gson parses twice: once for
     * the whole payment info and once for the token.
     */
    private fun handleGooglePaymentSuccess(paymentData: PaymentData) {
        val paymentInformation = paymentData.toJson()

        val googlePayPaymentInfo =
            Gson().fromJson(paymentInformation, GooglePayPaymentInfo::class.java)
        val googlePayTokenString = googlePayPaymentInfo.paymentMethodData.tokenizationData.token
        val googlePayToken = Gson().fromJson(
            googlePayTokenString,
            Token::class.java
        )

        // Wraps both parsed objects so Google Pay follows the same viewModel.pay path as card
        // payments.
        val pay = PaymentMethod.GooglePay(
            googlePayToken,
            googlePayPaymentInfo
        )
        collectData(viewModel.pay(pay, orderId, deliveryGroupId, tipsAmount)) {
            handleTippingPaid()
        }
    }

    private fun setupGooglePay() {
        GooglePaySingleton.createPaymentsClient(requireActivity())
        // Both readiness callbacks are empty, so the check's outcome does not change this screen.
        GooglePaySingleton.checkIfGooglePayReadyAndConfigureGooglePay({
        }, {})
    }

    /**
     * Shared ending for card and Google Pay payments: it confirms success and leaves the screen.
     */
    private fun handleTippingPaid() {
        showSuccess(getString(R.string.tipping_screen_success_payment))
        popBackStack()
    }

    companion object {

        /**
         * Argument keys read by the orderId and deliveryGroupId getters above.
         */
        private const val KEY_ORDER_ID = "order-id"
        private const val KEY_DELIVERY_GROUP_ID = "delivery-group-id"
        private const val IS_LUNCH_TIPPING_ENABLED = "lunch-tipping-id"
        private const val IS_LUNCH_REVIEW_ENABLED = "lunch-review-id"

        /**
         * Carries no order or delivery group id, so the id getters return 0 for this instance.
         */
        fun newInstance(): OrderTippingFragment = OrderTippingFragment().apply {
            arguments = Bundle().apply {
                putBoolean(IS_LUNCH_TIPPING_ENABLED, true)
                putBoolean(IS_LUNCH_REVIEW_ENABLED, false)
            }
        }

        /**
         * Tipping mode for a specific order and delivery group.
         */
        fun showTipping(orderId: Int,deliveryGroupId:Int): OrderTippingFragment =
            OrderTippingFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_ORDER_ID, orderId)
                    putInt(KEY_DELIVERY_GROUP_ID,deliveryGroupId)
                    putBoolean(IS_LUNCH_TIPPING_ENABLED, true)
                    putBoolean(IS_LUNCH_REVIEW_ENABLED, false)
                }
            }

        /**
         * Review mode, with the two boolean flags reversed from showTipping.
         */
        fun showReview(orderId: Int,deliveryGroupId:Int): OrderTippingFragment =
            OrderTippingFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_ORDER_ID, orderId)
                    putInt(KEY_DELIVERY_GROUP_ID,deliveryGroupId)
                    putBoolean(IS_LUNCH_TIPPING_ENABLED, false)
                    putBoolean(IS_LUNCH_REVIEW_ENABLED, true)
                }
            }
    }
}
