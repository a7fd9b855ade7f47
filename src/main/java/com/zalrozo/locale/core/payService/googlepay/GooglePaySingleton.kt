/*
 * Wraps the Google Pay client for one activity. createPaymentsClient must run first, because the
 * other calls read the lateinit paymentsClient and would throw if it were unset. The readiness
 * check and the payment request both serialise a default GooglePayInfo with Gson, differ only in
 * the total price, and pass the JSON to the Wallet API. The readiness result comes back through
 * the given callbacks, while the payment sheet's result goes to the activity under the request
 * code.
 */
package com.zalrozo.locale.core.payService.googlepay

import android.app.Activity
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import com.google.gson.Gson
import com.zalrozo.locale.core.payService.googlepay.models.GooglePayInfo
import com.zalrozo.locale.core.ui.base.ext.toPrice
import timber.log.Timber

object GooglePaySingleton {

  // A client for interacting with the Google Pay API.
  private lateinit var paymentsClient: PaymentsClient
  /**
   * Replaced on every readiness check, together with the request below.
   */
  lateinit var readyToPayTask: Task<Boolean>
  lateinit var readyToPayRequest: IsReadyToPayRequest

  fun createPaymentsClient(activity: Activity): PaymentsClient {
    val walletOptions =
      Wallet.WalletOptions.Builder().setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION)
        .build()
    paymentsClient = Wallet.getPaymentsClient(activity, walletOptions)
    return paymentsClient
  }

  fun checkIfGooglePayReadyAndConfigureGooglePay(
    onGooglePayReady: () -> Unit,
    onError: () -> Unit
  ) {
    // Reuses the payment JSON with the total set to zero.
    readyToPayRequest = IsReadyToPayRequest.fromJson(googlePayInfo(.0))
    readyToPayTask = paymentsClient.isReadyToPay(readyToPayRequest)
    readyToPayTask.addOnCompleteListener { completedTask ->
      Timber.e("addOnCompleteListener: ${completedTask.isSuccessful}")
      try {
        // getResult rethrows the task's ApiException, so a failed check goes to onError instead of
        // onGooglePayReady.
        val result = completedTask.getResult(ApiException::class.java)
        Timber.e("addOnCompleteListener: isReady$result")
        onGooglePayReady()
      } catch (exception: ApiException) {
        // Process error
        Timber.e("addOnCompleteListener: ${exception.message}")
        onError()
      }
    }.addOnFailureListener {
      Timber.e("addOnFailureListener: ${it.message}")
    }.addOnCanceledListener {
      Timber.e("addOnCanceledListener: ")
    }
  }

  private fun googlePayInfo(totalPrice: Double): String {
    val googlePayInfo = GooglePayInfo()
    // Only the total changes between calls, converted by toPrice; every other field comes from the
    // model defaults.
    googlePayInfo.transactionInfo.totalPrice = totalPrice.toPrice()

    return Gson().toJson(googlePayInfo)
  }

  /**
   * Opens the Google Pay sheet for the given total; the outcome arrives in the activity's result
   * callback.
   */
  fun requestPayment(activity: Activity, totalPrice: Double) {
    val paymentDataRequest = PaymentDataRequest.fromJson(googlePayInfo(totalPrice))
    Timber.e("Payment data request = ${paymentDataRequest.toJson()}")

    // The result is delivered to the activity under this request code.
    AutoResolveHelper.resolveTask(
      paymentsClient.loadPaymentData(paymentDataRequest),
      activity,
      LOAD_GOOGLE_PAY_DATA_REQUEST_CODE
    )
  }
}
