// Stand-in for play-services-location's LocationCallback (see LocationServices): told of fixes and of whether
// locations can be had.
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }

    public void onLocationAvailability(LocationAvailability locationAvailability) {
    }
}
