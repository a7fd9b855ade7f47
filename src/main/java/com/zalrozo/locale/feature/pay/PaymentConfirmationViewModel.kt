/*
 * Runs the payment confirmation screen, with a PaymentConfirmationPresentation as its state. The
 * presentation is reloaded from PaymentLoadingService, and cards are added by turning card details
 * into a checkout token that the repository stores. Payments go through PaymentService. Navigation
 * calls hand screens to ScreenNavigator, and the loaded order type decides between editing the
 * store and editing the address.
 */
package com.zalrozo.locale.feature.pay

import android.content.Context
import com.zalrozo.core.ui.composeIntegration.fragment.ComposeFragment
import com.zalrozo.core.ui.composeIntegration.viewModel.ComposableViewModel
import com.zalrozo.locale.core.navigation.MainScreen
import com.zalrozo.locale.core.navigation.OrderAddressScreen
import com.zalrozo.locale.core.navigation.OrderDateTimeScreen
import com.zalrozo.locale.core.navigation.OrderStoreScreen
import com.zalrozo.locale.core.navigation.OrderSummaryScreen
import com.zalrozo.locale.core.navigation.OrderTypeScreen
import com.zalrozo.locale.core.navigation.Screen
import com.zalrozo.locale.core.navigation.ScreenNavigator
import com.zalrozo.locale.core.payService.PaymentService
import com.zalrozo.locale.core.payService.models.PaymentMethod
import com.zalrozo.locale.core.remote.api.OrderType
import com.zalrozo.locale.core.remote.api.models.CreateCreditCardApiRequest
import com.zalrozo.locale.core.repository.AppRepository
import com.zalrozo.locale.core.ui.base.showSuccess
import com.zalrozo.locale.feature.creditCardScan.model.CardInformation
import com.zalrozo.locale.feature.creditCardScan.model.ScanResult
import com.zalrozo.locale.feature.main.menu.credit_cards.core.services.CheckoutClientService
import com.zalrozo.locale.feature.pay.core.PaymentLoadingService
import com.zalrozo.locale.feature.pay.core.models.PaymentConfirmationPresentation
import com.zalrozo.locale.feature.pay.core.models.error.PaymentConfirmationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class PaymentConfirmationViewModel @Inject constructor(
    private val checkoutService: CheckoutClientService,
    private val appRepository: AppRepository,
    internal val screenNavigator: ScreenNavigator,
    internal val paymentService: PaymentService,
    private val paymentLoadingService: PaymentLoadingService,
    dispatcher: CoroutineDispatcher
) : ComposableViewModel<PaymentConfirmationPresentation>(PaymentConfirmationPresentation(), dispatcher) {

    /**
     * Copies the current data so that only the scan result changes and the other presentation
     * fields keep their values.
     */
    fun updateCardScanResult(scanResult: ScanResult) {
        setContent {
            state.value.data.copy(cardScanResult = scanResult)
        }
    }

    /**
     * Pickup orders go to store selection; any other order type goes to address editing.
     */
    fun redirectToEditAddress() {
        screenNavigator.goToScreen(
            if (paymentLoadingService.orderType == OrderType.Pickup) OrderStoreScreen() else OrderAddressScreen()
        )
    }

    fun redirectToChangeOrderType() {
        screenNavigator.goToScreen(OrderTypeScreen)
    }

    fun redirectToChangeDeliveryTime() {
        screenNavigator.goToScreen(OrderDateTimeScreen)
    }

    /**
     * Replaces the whole state with the given presentation rather than merging it into the current
     * one.
     */
    fun setPresentation(presentation: PaymentConfirmationPresentation) {
        setContent {
            presentation
        }
    }

    fun retrieveUpdatedPresentation() {
        setContent {
            paymentLoadingService.retrieveUpdatedPresentation()
        }
    }

    /**
     * Inside setContent, a null token throws CouldNotGenerateValue before any card is created.
     * After the card is saved and the presentation reloaded, onSuccess runs before the reloaded
     * presentation is returned as the new state.
     */
    fun addCard(context: Context, cardInformation: CardInformation, onSuccess: () -> Unit) {
        setContent {
            val cardToken = checkoutService.retrieveToken(context, cardInformation)
                ?: throw PaymentConfirmationException.CouldNotGenerateValue("Checkout Token")

            appRepository.createCreditCard(CreateCreditCardApiRequest(cardToken))

            val updatedPresentation = paymentLoadingService.retrieveUpdatedPresentation()

            onSuccess()

            updatedPresentation
        }
    }

    fun pay(
        host: ComposeFragment,
        method: PaymentMethod,
        isLaunchedFromOrderTipping: Boolean,
        tipsAmount: Double,
        orderId: Int?,
        deliveryGroupId: Int?
    ) {
        // The flag chooses payTipping, which is the only path that uses tipsAmount. When the flag
        // is false, tipsAmount is ignored.
        runAsync {
            val orderInfo = if (isLaunchedFromOrderTipping.not()) {
                paymentService.pay(method, orderId, deliveryGroupId)
            } else {
                paymentService.payTipping(method, tipsAmount, orderId, deliveryGroupId)
            }

            // showSuccess works on the fragment, so it is moved to the main thread, away from the
            // async block.
            onMainDispatcher {
                host.showSuccess(host.getString(R.string.payment_screen_success_message))
            }

            // Without a paid order to show, fall back to the main screen
            screenNavigator.goToScreen(
                if (orderInfo != null) OrderSummaryScreen(orderInfo.orderId) else MainScreen
            )
        }
    }

    companion object {
        /**
         * Compile-time constant, reachable as PaymentConfirmationViewModel.COIN_LABEL without an
         * instance.
         */
        const val COIN_LABEL = "Dhs"
    }
}
