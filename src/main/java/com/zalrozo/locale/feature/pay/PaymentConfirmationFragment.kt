/*
 * Shows the checkout confirmation screen for an order and starts payment by cash, saved credit
 * card or Google Pay. The fragment reads its presentation and option flags from the arguments
 * bundle built by newInstance, hands the presentation to the view model in onAttach, and renders
 * whatever the view model's state emits. User actions go back to the view model as redirects or
 * pay calls. Card scanning returns through an activity-result launcher and Google Pay through
 * onActivityResult, and both end in the view model. Cart updates are listened for only between
 * onStart and onStop, and each one asks the view model to rebuild the presentation.
 */
package com.zalrozo.locale.feature.pay

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.navigator.bottomSheet.LocalBottomSheetNavigator
import com.google.android.gms.wallet.PaymentData
import com.google.gson.Gson
import com.zalrozo.core.ui.composeIntegration.fragment.ComposeFragment
import com.zalrozo.designSystem.components.card.CardCarrouselOptions
import com.zalrozo.designSystem.components.card.CardCarrouselOptions.CardProvider
import com.zalrozo.designSystem.core.clickableIcon
import com.zalrozo.designSystem.core.coreComponents.button.Button
import com.zalrozo.designSystem.core.coreComponents.button.ButtonVariant
import com.zalrozo.designSystem.core.coreComponents.icon.ChevronLeft
import com.zalrozo.designSystem.core.coreComponents.icon.GoogleLogo
import com.zalrozo.designSystem.core.coreComponents.icon.Icon
import com.zalrozo.designSystem.core.coreComponents.icon.Info
import com.zalrozo.designSystem.core.coreComponents.icon.defaultIconConfig
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextAlignment
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextSize
import com.zalrozo.designSystem.core.coreComponents.text.LocaleTextWeight
import com.zalrozo.designSystem.core.coreComponents.text.Text
import com.zalrozo.designSystem.core.coreComponents.text.TextOptions
import com.zalrozo.designSystem.core.theme.LocaleColor
import com.zalrozo.locale.core.payService.googlepay.GooglePaySingleton
import com.zalrozo.locale.core.payService.googlepay.models.GooglePayPaymentInfo
import com.zalrozo.locale.core.payService.googlepay.models.Token
import com.zalrozo.locale.core.payService.models.PaymentMethod
import com.zalrozo.locale.core.repository.UpdateCartEvent
import com.zalrozo.locale.core.ui.base.showError
import com.zalrozo.locale.core.ui.base.viewModel
import com.zalrozo.locale.feature.creditCardScan.CreditCardScanActivity
import com.zalrozo.locale.feature.creditCardScan.CreditCardScanHelper
import com.zalrozo.locale.feature.creditCardScan.model.ScanResult
import com.zalrozo.locale.feature.pay.components.AddressActions
import com.zalrozo.locale.feature.pay.components.MapsContent
import com.zalrozo.locale.feature.pay.core.models.PaymentConfirmationPresentation
import com.zalrozo.locale.feature.pay.core.models.error.PaymentConfirmationException
import com.zalrozo.locale.feature.pay.di.PaymentConfirmationComponent
import me.kosert.flowbus.EventsReceiver

internal class PaymentConfirmationFragment : ComposeFragment() {

    private val viewModel: PaymentConfirmationViewModel by viewModel()
    /**
     * Created on first use in onStart and reused across later start/stop cycles; the unsubscribe
     * in onStop is what keeps cart callbacks from reaching the view model while the fragment is
     * stopped.
     */
    private val receiver: EventsReceiver by lazy { EventsReceiver() }

    /**
     * Registered as a property initializer so the launcher exists once the fragment is
     * constructed, as the Activity Result API requires registration before the fragment is
     * started. Only a RESULT_OK result whose extras hold a ScanResult under this key reaches the
     * view model; cancelled results, missing extras or values of another type are dropped
     * silently.
     */
    private val cardScanResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { intent ->
                    val scanResult =
                        intent.extras?.getSerializable("credit-card-scan-result") as? ScanResult
                    if (scanResult != null) viewModel.updateCardScanResult(scanResult)
                }
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs first so the view model's dependencies are in place before
        // setPresentationOrPop uses it.
        with(PaymentConfirmationComponent) { inject() }

        setupGooglePay()
        // Pushes the presentation from the arguments into the view model before Content first
        // collects state; if the argument is missing, the fragment pops itself instead.
        setPresentationOrPop()
    }

    override fun onStart() {
        super.onStart()
        // Each UpdateCartEvent received while the fragment is started makes the view model rebuild
        // the presentation, so totals and cards follow cart changes made elsewhere.
        receiver.subscribeTo(UpdateCartEvent::class.java, false) {
            viewModel.retrieveUpdatedPresentation()
        }
    }

    override fun onStop() {
        super.onStop()
        receiver.unsubscribe()
    }

    @Composable
    override fun Content() {
        // Read here during composition because hide() is called later from the addCard callback,
        // which runs outside composition where CompositionLocals cannot be read.
        val navigator = LocalBottomSheetNavigator.current
        // Until the state holds data, a default PaymentConfirmationPresentation is rendered. A
        // StoreNotOnYourLocale failure shows its own message, and every other error goes to
        // handleError.
        val presentation = viewModel.state.collectDataAsState(onError = { t ->
            when (t) {
                is PaymentConfirmationException.StoreNotOnYourLocale -> {
                    showError(
                        message = getString(R.string.payment_screen_store_not_on_your_locale)
                    )
                }

                else -> handleError(t)
            }
        }).value ?: PaymentConfirmationPresentation()

        // showScan acts as a one-shot trigger. The effect below sets it when a scan result
        // arrives, and the next composition resets it to false before calling
        // HandleComposableScanResult, so the scan handling is composed for that pass only and is
        // not repeated on later recompositions.
        var showScan by remember { mutableStateOf(false) }
        if (showScan) {
            showScan = false
            // A null cardScanResult falls back to ManuallyInputIntent. When the helper yields a
            // card, it is added through the view model, and the bottom sheet is hidden once the
            // view model calls back.
            CreditCardScanHelper.HandleComposableScanResult(
                presentation.cardScanResult ?: ScanResult.ManuallyInputIntent
            ) { card ->
                viewModel.addCard(requireContext(), card) {
                    navigator.hide()
                }
            }
        }
        // Keyed on the scan result, so the effect reruns only when a different result is emitted;
        // a null result leaves showScan unchanged.
        LaunchedEffect(presentation.cardScanResult) {
            presentation.cardScanResult?.let {
                showScan = true
            }
        }

        Box(contentAlignment = Alignment.TopStart) {
            // Cash and saved-card payments go straight to viewModel.pay with the tipping context
            // read from the arguments. Google Pay instead opens the payment sheet with the total
            // parsed from presentation.value, so a non-numeric value would throw
            // NumberFormatException at that point; its outcome comes back through
            // onActivityResult. Adding a card launches CreditCardScanActivity through
            // cardScanResult.
            PaymentConfirmationContent(
                presentation = presentation,
                onChangeDeliveryTypeRequest = viewModel::redirectToChangeOrderType,
                onChangeAddressRequest = viewModel::redirectToEditAddress,
                onChangeDeliveryTimeRequest = viewModel::redirectToChangeDeliveryTime,
                onPaymentRequested = { paymentMethod ->
                    viewModel.pay(
                        host = this@PaymentConfirmationFragment,
                        method = paymentMethod,
                        isLaunchedFromOrderTipping = isLaunchedFromOrderTipping,
                        tipsAmount = tipsAmount,
                        orderId = orderId,
                        deliveryGroupId = deliveryGroupId,
                    )
                },
                onGooglePayPaymentRequested = {
                    GooglePaySingleton.requestPayment(
                        activity = requireActivity(),
                        totalPrice = presentation.value.toDouble(),
                    )
                },
                onAddCardRequested = {
                    val intent = Intent(
                        requireContext(),
                        CreditCardScanActivity::class.java,
                    )
                    cardScanResult.launch(intent)
                },
                modifier = Modifier.fillMaxSize(),
            )

            // Declared after the content so it draws on top of it inside the Box; the 38dp
            // vertical padding keeps it clear of the top edge, and tapping it pops the back stack.
            Icon(
                icon = ChevronLeft,
                config = defaultIconConfig(ChevronLeft, LocaleColor.DarkGray),
                modifier = Modifier
                    .padding(horizontal = 8.dp, vertical = 38.dp)
                    .align(Alignment.TopStart)
                    .clickableIcon { popBackStack() },
            )
        }
    }

    @Composable
    private fun PaymentConfirmationContent(
        presentation: PaymentConfirmationPresentation,
        onChangeDeliveryTypeRequest: () -> Unit,
        onChangeAddressRequest: () -> Unit,
        onChangeDeliveryTimeRequest: () -> Unit,
        onPaymentRequested: (PaymentMethod) -> Unit,
        onGooglePayPaymentRequested: () -> Unit,
        onAddCardRequested: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // Modifier order matters here. White is drawn under the full bounds, and the 28dp top
        // padding then shrinks the area before LightBackground is drawn, which leaves a 28dp white
        // band at the top.
        Column(
            modifier = modifier
                .background(LocaleColor.White.color)
                .padding(top = 28.dp)
                .background(LocaleColor.LightBackground.color),
            verticalArrangement = Arrangement.spacedBy(14.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // weight(1f) gives the map area all the height left after the license banner, the
            // total row and the payment buttons have been measured.
            Box(modifier = Modifier.weight(1f)) {
                MapsContent(
                    presentation.mapPresentation,
                    modifier = Modifier.align(Alignment.Center),
                )
                // The overlay fades the map edges: white at 5% of the height, fully transparent
                // from 20% to 80%, then LightBackground by 95%. This matches the white band above
                // and the column background below.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            brush = Brush.verticalGradient(
                                0.05f to LocaleColor.White.color,
                                .2f to LocaleColor.Transparent.color,
                                .8f to LocaleColor.Transparent.color,
                                .95f to LocaleColor.LightBackground.color,
                            ),
                        ),
                )
                // Anchored to the bottom of the map box, so the address controls sit over the
                // faded lower edge of the map.
                AddressActions(
                    presentation = presentation,
                    onChangeDeliveryTypeRequest = onChangeDeliveryTypeRequest,
                    onChangeAddressRequest = onChangeAddressRequest,
                    onChangeDeliveryTimeRequest = onChangeDeliveryTimeRequest,
                    modifier = Modifier.align(Alignment.BottomCenter),
                )
            }
            // The banner animates in and out when shouldShowValidLicense changes instead of
            // appearing abruptly.
            AnimatedVisibility(presentation.shouldShowValidLicense) {
                ValidLicenseField(modifier = Modifier.fillMaxWidth())
            }
            ValueField(
                presentation,
                modifier = Modifier.padding(horizontal = 12.dp),
            )
            // Each payment option flag is read from the arguments on every recomposition;
            // newInstance defaults all three to true.
            if (isCashAllowed) {
                val label = stringResource(R.string.payment_screen_cash_pay_label)

                Button(
                    text = label,
                    onClick = { onPaymentRequested(PaymentMethod.Cash) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp),
                    variant = ButtonVariant.Brand,
                )
            }
            if (isGooglePayAllowed) {
                val label = stringResource(R.string.payment_screen_google_pay_label)

                Button(
                    text = label,
                    onClick = onGooglePayPaymentRequested,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp),
                    headingIcon = GoogleLogo,
                    variant = ButtonVariant.Primary,
                )
            }

            if (isCreditCardAllowed) {
                // The mapping is recomputed only when savedCards changes. Card type strings are
                // matched exactly and case-sensitively: "Visa" maps to CardProvider.Visa, while
                // "VISA" or an unlisted type such as "Discover" falls back to
                // CardProvider.Default. Clicking a card pays with PaymentMethod.CreditCard
                // carrying that card's id.
                val options = remember(presentation.savedCards) {
                    presentation.savedCards
                        .map { savedCard ->
                            CardCarrouselOptions(savedCard.lastFourDigits,
                                savedCard.expireDate,
                                provider = when (savedCard.type) {
                                    "American Express" -> CardProvider.AmericanExpress
                                    "Mastercard" -> CardProvider.MasterCard
                                    "JCB" -> CardProvider.JCB
                                    "Visa" -> CardProvider.Visa
                                    else -> CardProvider.Default
                                },
                                onClicked = { onPaymentRequested(PaymentMethod.CreditCard(savedCard.id)) })
                        }
                }

                // Keyed on whether any saved card exists, so the animation runs only when the list
                // goes from empty to non-empty or back, not when cards are added to a list that
                // already has some. The Column scope is passed explicitly because the lambda's
                // receiver is the AnimatedContent scope, not the Column.
                AnimatedContent(options.isNotEmpty(),
                    contentAlignment = Alignment.TopCenter,
                    label = "card-carouse-animation") {
                    PaymentCardsOrAddOption(it, options, onAddCardRequested, this@Column)
                }
            }
        }
    }

    @Composable
    private fun ValidLicenseField(modifier: Modifier = Modifier) {
        Row(
            modifier = modifier
                .background(LocaleColor.Success.color)
                .padding(horizontal = 12.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                icon = Info,
                config = defaultIconConfig(Info, LocaleColor.White),
            )
            val text = stringResource(R.string.payment_screen_validated_license)

            Text(
                text = text,
                color = LocaleColor.White,
                options = TextOptions(
                    size = LocaleTextSize.Small,
                    alignment = LocaleTextAlignment.Center,
                ),
            )
        }
    }

    @Composable
    private fun ValueField(
        presentation: PaymentConfirmationPresentation,
        modifier: Modifier = Modifier,
    ) {
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val text = stringResource(R.string.payment_screen_total_value_label)

            Text(
                text,
                color = LocaleColor.DarkGray,
                options = TextOptions(
                    size = LocaleTextSize.Regular,
                    weight = LocaleTextWeight.Bold,
                ),
            )
            // The weighted empty box takes all free width and pushes the currency label and amount
            // to the right edge.
            Box(modifier = Modifier.weight(1f))
            // The currency label is fixed text, and presentation.value is shown exactly as it
            // arrives, with no formatting applied here.
            Text(
                "Dhs",
                modifier = Modifier.padding(end = 2.dp),
                color = LocaleColor.DarkGray,
                options = TextOptions(
                    size = LocaleTextSize.Regular,
                    weight = LocaleTextWeight.Bold,
                ),
            )
            Text(
                presentation.value,
                color = LocaleColor.DarkGray,
                options = TextOptions(
                    size = LocaleTextSize.Regular,
                    weight = LocaleTextWeight.Bold,
                ),
            )
        }

    }

    /**
     * Google Pay's sheet is opened by GooglePaySingleton.requestPayment with the host activity.
     * Only a RESULT_OK result that has data and the matching request code is handled; cancelled or
     * failed sheets are ignored without any message.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Result of the Google Pay payment sheet
        if (intent != null && requestCode == 19841 && resultCode == Activity.RESULT_OK) {
            handleGooglePayActivityResult(intent)
        }
    }

    private fun handleGooglePayActivityResult(intent: Intent) {
        // If the intent holds no PaymentData, the generic activity-result error is shown and no
        // payment is attempted.
        PaymentData.getFromIntent(intent)
            ?.let { paymentInfo ->
                handleGooglePaymentSuccess(paymentInfo)
            }
            ?: showError(
                message = getString(R.string.payment_screen_activity_result_error)
            )
    }

    private fun handleGooglePaymentSuccess(paymentInfo: PaymentData) {
        // The Google Pay response is parsed in two steps: first the whole JSON into
        // GooglePayPaymentInfo, then its tokenizationData.token field, itself a JSON string, into
        // Token. Both values go into PaymentMethod.GooglePay along with the same tipping context
        // the other methods use.
        val paymentDataJson = paymentInfo.toJson()
        val googlePaymentInfo = Gson().fromJson(
            paymentDataJson,
            GooglePayPaymentInfo::class.java
        )

        val token = Gson().fromJson(
            googlePaymentInfo.paymentMethodData.tokenizationData.token,
            Token::class.java
        )

        viewModel.pay(
            host = this@PaymentConfirmationFragment,
            method = PaymentMethod.GooglePay(
                token = token,
                googlePayPaymentInfo = googlePaymentInfo,
            ),
            isLaunchedFromOrderTipping = isLaunchedFromOrderTipping,
            tipsAmount = tipsAmount,
            orderId = orderId,
            deliveryGroupId = deliveryGroupId,
        )
    }

    private fun setupGooglePay() {
        // The payments client is created against the host activity before the readiness check;
        // both run from onAttach, where requireActivity already succeeds.
        GooglePaySingleton.createPaymentsClient(activity = requireActivity())
        GooglePaySingleton.checkIfGooglePayReadyAndConfigureGooglePay(
            onGooglePayReady = {

            },
            onError = {

            })
    }

    private fun setPresentationOrPop() {
        // The getter reads the argument on each access; a missing value, or one that is not a
        // PaymentConfirmationPresentation, pops the fragment off the back stack.
        presentation?.let {
            viewModel.setPresentation(it)
        } ?: run {
            popBackStack()
        }
    }

    private val presentation: PaymentConfirmationPresentation?
        get() {
            return arguments?.getSerializable(ARG_PAYMENT) as? PaymentConfirmationPresentation
        }

    private val isLaunchedFromOrderTipping: Boolean
        get() = orderId.takeIf { it != null && it != 0 } != null

    private val isCashAllowed: Boolean
        get() = arguments?.getBoolean(ARG_IS_CASH_ALLOWED)
            ?: throw NullPointerException("isCashAllowed must be supplied in PayFragment args")

    private val isGooglePayAllowed: Boolean
        get() = arguments?.getBoolean(ARG_IS_GOOGLE_PAY_ALLOWED)
            ?: throw NullPointerException("isGooglePayAllowed must be supplied in PayFragment args")

    private val isCreditCardAllowed: Boolean
        get() = arguments?.getBoolean(ARG_IS_CREDIT_CARD_ALLOWED)
            ?: throw NullPointerException("isCreditCardAllowed must be supplied in PayFragment args")

    private val orderId: Int?
        get() {
            // getInt returns 0 for a missing key, so an absent id and an explicit 0 both become
            // null. For example, newInstance(orderId = 0) behaves the same as passing no order id.
            return arguments?.getInt(ARG_ORDER_ID).takeIf { it != 0 }
        }

    private val deliveryGroupId: Int?
        get() {
            // Unlike orderId, presence is checked with containsKey, so a delivery group id of 0 is
            // kept as 0 instead of becoming null.
            return arguments?.takeIf { it.containsKey(ARG_DELIVERY_GROUP_ID) }?.getInt(ARG_DELIVERY_GROUP_ID)
        }

    private val tipsAmount: Double
        get() = arguments?.getDouble(ARG_TIP_AMOUNT) ?: 0.0

    companion object {
        /**
         * These keys are shared between newInstance and the argument getters; if one side drifts,
         * the getters fall back to their defaults or the throws above.
         */
        private const val ARG_PAYMENT = "payment-order-key"
        private const val ARG_ORDER_ID = "order-id"
        private const val ARG_DELIVERY_GROUP_ID = "delivery-group-id"
        private const val ARG_IS_CASH_ALLOWED = "is-cash-allowed"
        private const val ARG_IS_GOOGLE_PAY_ALLOWED = "is-google-pay-allowed"
        private const val ARG_IS_CREDIT_CARD_ALLOWED = "is-credit-card-allowed"
        private const val ARG_TIP_AMOUNT = "tips-amount-key"

        fun newInstance(
            presentation: PaymentConfirmationPresentation,
            orderId: Int? = null,
            deliveryGroupId: Int? = null,
            tipsAmount: Double? = null,
            isCashAllowed: Boolean = true,
            isGooglePayAllowed: Boolean = true,
            isCreditCardAllowed: Boolean = true,
        ): PaymentConfirmationFragment {
            // Null optional values are left out of the bundle instead of stored, and the getters
            // read them back as null for the ids and 0.0 for the tip.
            val args = Bundle().apply {
                putSerializable(ARG_PAYMENT, presentation)
                orderId?.let { putInt(ARG_ORDER_ID, it) }
                deliveryGroupId?.let { putInt(ARG_DELIVERY_GROUP_ID, it) }
                tipsAmount?.let { putDouble(ARG_TIP_AMOUNT, it) }
                putBoolean(ARG_IS_CASH_ALLOWED, isCashAllowed)
                putBoolean(ARG_IS_GOOGLE_PAY_ALLOWED, isGooglePayAllowed)
                putBoolean(ARG_IS_CREDIT_CARD_ALLOWED, isCreditCardAllowed)
            }

            // This is the way to create the fragment with its required arguments.
            return PaymentConfirmationFragment().apply { arguments = args }
        }
    }
}
