// Stands in for Google Pay (play-services-wallet), a billing service not served here: a small plain
// replacement written from the app's callers (GooglePaySingleton and the payment fragments). It answers
// unpaid (not ready to pay, the payment cancelled) unless a test calls GooglePayStandIn.setPaysInTests(true).
package com.google.android.gms.wallet;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import org.json.JSONException;
import org.json.JSONObject;

/** Google Pay's client: with no payment service here it is not ready and every payment is cancelled. */
public final class PaymentsClient {
    private final Wallet.WalletOptions options;

    PaymentsClient(Wallet.WalletOptions options) {
        this.options = options;
    }

    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Tasks.forResult(GooglePayStandIn.pays());
    }

    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        if (!GooglePayStandIn.pays()) return Tasks.forCanceled();
        return Tasks.forResult(PaymentData.fromJson(testPaymentDataJson()));
    }

    /** Payment data for a test card, in the answer's JSON form, with a gateway token. */
    private static String testPaymentDataJson() {
        try {
            JSONObject token = new JSONObject()
                    .put("protocolVersion", "ECv2")
                    .put("signature", "test-signature")
                    .put("signedMessage", "test-signed-message");
            JSONObject paymentMethodData = new JSONObject()
                    .put("description", "Visa 1111")
                    .put("type", "CARD")
                    .put("info", new JSONObject().put("cardNetwork", "VISA").put("cardDetails", "1111"))
                    .put("tokenizationData", new JSONObject().put("type", "PAYMENT_GATEWAY").put("token", token.toString()));
            return new JSONObject()
                    .put("apiVersion", 2)
                    .put("apiVersionMinor", 0)
                    .put("paymentMethodData", paymentMethodData)
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
