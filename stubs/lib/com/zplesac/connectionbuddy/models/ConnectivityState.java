// Stands in for com.zplesac:connectionbuddy, which is not served here: a small replacement written
// from the app's callers (LocaleApplication, BaseFragment and the fragments' onConnectionChange).
package com.zplesac.connectionbuddy.models;

/** Whether the device has a connected network; value 1 is connected, 0 disconnected. */
public enum ConnectivityState {
    CONNECTED(1),
    DISCONNECTED(0);

    private final int value;

    ConnectivityState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
