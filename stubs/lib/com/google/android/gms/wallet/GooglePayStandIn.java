// Stands in for Google Pay (play-services-wallet), a billing service not served here: a small plain
// replacement written from the app's callers (GooglePaySingleton and the payment fragments). It answers
// unpaid (not ready to pay, the payment cancelled) unless a test calls GooglePayStandIn.setPaysInTests(true).
package com.google.android.gms.wallet;

/** The stand-in's switch: only tests call it. */
public final class GooglePayStandIn {
    private static volatile boolean paysInTests = false;

    private GooglePayStandIn() {}

    /** With true, Google Pay reports ready and a payment returns payment data with a token; false (the default) answers unpaid. */
    public static void setPaysInTests(boolean pays) {
        paysInTests = pays;
    }

    static boolean pays() {
        return paysInTests;
    }
}
