// Stands in for com.zplesac:connectionbuddy, which is not served here: a small replacement written
// from the app's callers (LocaleApplication, BaseFragment and the fragments' onConnectionChange).
package com.zplesac.connectionbuddy.interfaces;

import com.zplesac.connectionbuddy.models.ConnectivityEvent;

public interface ConnectivityChangeListener {
    void onConnectionChange(ConnectivityEvent event);
}
