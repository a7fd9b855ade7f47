// Stands in for Google Pay (play-services-wallet), a billing service not served here: a small plain
// replacement written from the app's callers (GooglePaySingleton and the payment fragments). It answers
// unpaid (not ready to pay, the payment cancelled) unless a test calls GooglePayStandIn.setPaysInTests(true).
package com.google.android.gms.wallet;

/** A payment to request, described by its JSON. */
public final class PaymentDataRequest {
    private final String json;

    private PaymentDataRequest(String json) {
        this.json = json;
    }

    public static PaymentDataRequest fromJson(String json) {
        return new PaymentDataRequest(json);
    }

    public String toJson() {
        return json;
    }
}
