// Stands in for com.zplesac:connectionbuddy, which is not served here: a small replacement written
// from the app's callers (LocaleApplication, BaseFragment and the fragments' onConnectionChange).
package com.zplesac.connectionbuddy.models;

/** A change of the device's connectivity. */
public class ConnectivityEvent {
    private final ConnectivityState state;

    public ConnectivityEvent(ConnectivityState state) {
        this.state = state;
    }

    public ConnectivityState getState() {
        return state;
    }
}
