// Stand-in for play-services-location's LocationAvailability (see LocationServices): whether a provider that
// gives fixes is on.
package com.google.android.gms.location;

public final class LocationAvailability {
    private final boolean available;

    LocationAvailability(boolean available) {
        this.available = available;
    }

    public boolean isLocationAvailable() {
        return available;
    }
}
