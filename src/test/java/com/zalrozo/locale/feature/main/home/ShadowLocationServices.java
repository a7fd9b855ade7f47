/*
 * Replaces the static fused-location factories of `LocationServices` under Robolectric. Each
 * factory call builds a new dynamic proxy implementing `FusedLocationProviderClient` over the
 * context's `LocationManager`. The proxy's handler dispatches on the method name. Each
 * `LocationCallback` is wrapped in a platform `LocationListener` registered for the GPS provider,
 * and a per-client map lets `removeLocationUpdates` find that listener again. A callback can be
 * removed only through the client it was registered on.
 */
package com.zalrozo.locale.feature.main.home;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Tasks;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for Google Play services' fused location under Robolectric: the client it hands out
 * reads the platform LocationManager, whose Robolectric shadow plays the device in tests
 * (ShadowLocationManager.simulateLocation). Only location updates and the last location are
 * served; every other call fails its task.
 */
@Implements(LocationServices.class)
public class ShadowLocationServices {

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return client(activity);
    }

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return client(context);
    }

    /**
     * Both factory overloads end here, so each call gets a fresh client with its own empty
     * listener map.
     */
    private static FusedLocationProviderClient client(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Map<LocationCallback, LocationListener> listeners = new HashMap<>();
        return (FusedLocationProviderClient) Proxy.newProxyInstance(
                FusedLocationProviderClient.class.getClassLoader(),
                new Class<?>[]{FusedLocationProviderClient.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "requestLocationUpdates":
                            // Only the three-argument form (`LocationRequest`, `LocationCallback`,
                            // `Looper`) is served; any other overload breaks out to the failed
                            // task below.
                            if (args.length == 3 && args[1] instanceof LocationCallback) {
                                LocationCallback callback = (LocationCallback) args[1];
                                // Each platform fix is handed to the callback as a
                                // `LocationResult` holding just that one location.
                                LocationListener listener = location -> callback.onLocationResult(
                                        LocationResult.create(Collections.singletonList(location)));
                                listeners.put(callback, listener);
                                // The request's minimum update interval becomes `minTime`, and a
                                // minimum distance of 0 lets every simulated fix through however
                                // close it is to the last.
                                manager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                                        ((LocationRequest) args[0]).getMinUpdateIntervalMillis(), 0f,
                                        listener, (Looper) args[2]);
                                return Tasks.forResult(null);
                            }
                            break;
                        case "removeLocationUpdates":
                            // An unknown callback is not an error; the task succeeds either way.
                            LocationListener listener = listeners.remove(args[0]);
                            if (listener != null) manager.removeUpdates(listener);
                            return Tasks.forResult(null);
                        case "getLastLocation":
                            // The task carries whatever the shadow reports as the last GPS fix,
                            // which can be null.
                            Location last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                            return Tasks.forResult(last);
                        // `Object` methods are answered by identity so that the proxy works in
                        // collections and comparisons instead of falling to the failing default.
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        case "equals":
                            return proxy == args[0];
                        case "toString":
                            return "DeviceFusedLocationProviderClient";
                        default:
                            break;
                    }
                    // Reached from the `break`s and the default, so every other call fails its
                    // task with the method's name.
                    return Tasks.forException(new UnsupportedOperationException(method.getName()));
                });
    }
}
