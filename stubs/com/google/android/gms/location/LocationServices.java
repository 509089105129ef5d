// Stand-in for play-services-location's LocationServices: the served fused location client asks the Google Play
// services app, which this device lacks. Its client answers from the platform's LocationManager.
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
