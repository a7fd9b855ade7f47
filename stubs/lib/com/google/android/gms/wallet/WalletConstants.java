// Stands in for Google Pay (play-services-wallet), a billing service not served here: a small plain
// replacement written from the app's callers (GooglePaySingleton and the payment fragments). It answers
// unpaid (not ready to pay, the payment cancelled) unless a test calls GooglePayStandIn.setPaysInTests(true).
package com.google.android.gms.wallet;

public final class WalletConstants {
    public static final int ENVIRONMENT_PRODUCTION = 1;

    private WalletConstants() {}
}
