// Stands in for com.zplesac:connectionbuddy, which is not served here: a small replacement written
// from the app's callers (LocaleApplication, BaseFragment and the fragments' onConnectionChange).
package com.zplesac.connectionbuddy;

import android.content.Context;

/** Holds the application context ConnectionBuddy reads the connectivity from. */
public class ConnectionBuddyConfiguration {
    private final Context context;

    private ConnectionBuddyConfiguration(Context context) {
        this.context = context;
    }

    Context getContext() {
        return context;
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public ConnectionBuddyConfiguration build() {
            return new ConnectionBuddyConfiguration(context);
        }
    }
}
