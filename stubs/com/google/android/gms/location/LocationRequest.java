// Stand-in for play-services-location's LocationRequest (see LocationServices): which providers and how often.
// High accuracy uses GPS and the network, any other priority the network alone; the interval is the providers'
// minimum time between fixes, which never come faster, so the fastest interval asks for nothing more.
package com.google.android.gms.location;

public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    int priority;
    long interval;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public LocationRequest setInterval(long millis) {
        this.interval = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        return this;
    }
}
