// Stands in for com.zplesac:connectionbuddy, which is not served here: a small replacement written
// from the app's callers (LocaleApplication, BaseFragment and the fragments' onConnectionChange).
package com.zplesac.connectionbuddy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import com.zplesac.connectionbuddy.interfaces.ConnectivityChangeListener;
import com.zplesac.connectionbuddy.models.ConnectivityEvent;
import com.zplesac.connectionbuddy.models.ConnectivityState;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Tells registered listeners, on the main thread, when the state the system's ConnectivityManager
 * reports changes (connected / disconnected).
 */
public final class ConnectionBuddy {
    private static final ConnectionBuddy INSTANCE = new ConnectionBuddy();

    private ConnectionBuddyConfiguration configuration;
    private final Map<Object, BroadcastReceiver> receivers = new HashMap<>();
    private final Map<Object, ConnectivityState> lastStates = new WeakHashMap<>();

    private ConnectionBuddy() {}

    public static ConnectionBuddy getInstance() {
        return INSTANCE;
    }

    public void init(ConnectionBuddyConfiguration configuration) {
        this.configuration = configuration;
    }

    /** Registers [listener] under [owner]; it hears of the connectivity state and of every later change of it. */
    public void registerForConnectivityEvents(Object owner, final ConnectivityChangeListener listener) {
        final Context context = requireContext();
        unregisterFromConnectivityEvents(owner);
        // As the library by default (notifyImmediately): an owner hears the state at its first registration, and at a
        // later one when the state changed in between.
        ConnectivityState now = currentState(context);
        if (lastStates.put(owner, now) != now) listener.onConnectionChange(new ConnectivityEvent(now));
        BroadcastReceiver receiver = new BroadcastReceiver() {
            private ConnectivityState last = currentState(context);

            @Override
            public void onReceive(Context c, Intent intent) {
                ConnectivityState state = currentState(context);
                if (state != last) {
                    last = state;
                    listener.onConnectionChange(new ConnectivityEvent(state));
                }
            }
        };
        receivers.put(owner, receiver);
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void unregisterFromConnectivityEvents(Object owner) {
        BroadcastReceiver receiver = receivers.remove(owner);
        if (receiver != null) requireContext().unregisterReceiver(receiver);
    }

    private Context requireContext() {
        if (configuration == null) {
            throw new IllegalStateException("ConnectionBuddy.init(configuration) was not called");
        }
        return configuration.getContext();
    }

    private static ConnectivityState currentState(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected() ? ConnectivityState.CONNECTED : ConnectivityState.DISCONNECTED;
    }
}
