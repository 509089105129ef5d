// Stand-in for play-services-location's FusedLocationProviderClient (see LocationServices): it fuses the
// platform's GPS and network providers (see LocationRequest). The last location is the newest either knows; updates are the
// providers' fixes, delivered on the given looper (the calling thread's when null), with the availability
// told at the start and whenever a provider is turned on or off. Without the location permission the
// LocationManager's SecurityException fails the task.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class FusedLocationProviderClient {
    private static final List<String> PROVIDERS = Arrays.asList(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER);
    /** The platform listener registered for each callback, for all clients, as the fused service keeps them. */
    private static final Map<LocationCallback, LocationListener> LISTENERS = new WeakHashMap<>();

    private final LocationManager locationManager;

    FusedLocationProviderClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** Fixes are handed on as they come, so there is nothing batched to flush. */
    public Task<Void> flushLocations() {
        return Tasks.forResult(null);
    }

    public Task<Location> getLastLocation() {
        try {
            Location best = null;
            for (String provider : PROVIDERS) {
                Location l = locationManager.getLastKnownLocation(provider);
                if (l != null && (best == null || l.getElapsedRealtimeNanos() > best.getElapsedRealtimeNanos())) best = l;
            }
            return Tasks.forResult(best);
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, final LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        LocationListener listener = new LocationListener() {
            @Override public void onLocationChanged(Location location) {
                callback.onLocationResult(new LocationResult(Collections.singletonList(location)));
            }

            @Override public void onProviderEnabled(String provider) {
                callback.onLocationAvailability(new LocationAvailability(isAvailable()));
            }

            @Override public void onProviderDisabled(String provider) {
                callback.onLocationAvailability(new LocationAvailability(isAvailable()));
            }

            @Override public void onStatusChanged(String provider, int status, Bundle extras) {
            }
        };
        Looper on = looper != null ? looper : Looper.myLooper();
        try {
            for (String provider : request.priority == LocationRequest.PRIORITY_HIGH_ACCURACY
                    ? PROVIDERS : Collections.singletonList(LocationManager.NETWORK_PROVIDER)) {
                if (locationManager.getProvider(provider) != null) {
                    locationManager.requestLocationUpdates(provider, request.interval, 0f, listener, on);
                }
            }
        } catch (SecurityException e) {
            locationManager.removeUpdates(listener);
            return Tasks.forException(e);
        }
        synchronized (LISTENERS) {
            LISTENERS.put(callback, listener);
        }
        final boolean available = isAvailable();
        new android.os.Handler(on).post(() -> callback.onLocationAvailability(new LocationAvailability(available)));
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener;
        synchronized (LISTENERS) {
            listener = LISTENERS.remove(callback);
        }
        if (listener != null) locationManager.removeUpdates(listener);
        return Tasks.forResult(null);
    }

    private boolean isAvailable() {
        for (String provider : PROVIDERS) {
            if (locationManager.isProviderEnabled(provider)) return true;
        }
        return false;
    }
}
