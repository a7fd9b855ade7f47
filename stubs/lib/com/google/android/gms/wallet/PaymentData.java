// Stands in for Google Pay (play-services-wallet), a billing service not served here: a small plain
// replacement written from the app's callers (GooglePaySingleton and the payment fragments). It answers
// unpaid (not ready to pay, the payment cancelled) unless a test calls GooglePayStandIn.setPaysInTests(true).
package com.google.android.gms.wallet;

import android.content.Intent;

/** The answer to a payment request, as JSON. */
public final class PaymentData {
    static final String EXTRA_PAYMENT_DATA = "com.google.android.gms.wallet.PaymentData";

    private final String json;

    private PaymentData(String json) {
        this.json = json;
    }

    static PaymentData fromJson(String json) {
        return new PaymentData(json);
    }

    /** The payment data an activity result carries, or null when it carries none. */
    public static PaymentData getFromIntent(Intent data) {
        String json = data == null ? null : data.getStringExtra(EXTRA_PAYMENT_DATA);
        return json == null ? null : new PaymentData(json);
    }

    public String toJson() {
        return json;
    }

    void putInto(Intent intent) {
        intent.putExtra(EXTRA_PAYMENT_DATA, json);
    }
}
