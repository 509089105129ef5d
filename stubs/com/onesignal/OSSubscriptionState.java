// Stand-in for OneSignal 3.x's OSSubscriptionState (see OneSignal): the device's player id.
package com.onesignal;

public class OSSubscriptionState {
    private final String userId;

    OSSubscriptionState(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
