// Stand-in for play-services-base's GooglePlayServicesUtil (see GoogleApiAvailability beside it, whose answer it
// gives).
package com.google.android.gms.common;

import android.content.Context;

public final class GooglePlayServicesUtil {
    private GooglePlayServicesUtil() {
    }

    @Deprecated
    public static int isGooglePlayServicesAvailable(Context context) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
    }
}
