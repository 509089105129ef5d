// Stand-in for Crashlytics (com.crashlytics.sdk.android:crashlytics, not served; Fabric was shut down in 2020):
// crash reporting, a plain replacement. The user and the keys that the real one attaches to its reports are
// written to the log.
package com.crashlytics.android;

import android.util.Log;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
    private static final String TAG = "Crashlytics";

    public static void setUserEmail(String email) {
        Log.d(TAG, "user email: " + email);
    }

    public static void setUserName(String name) {
        Log.d(TAG, "user name: " + name);
    }

    public static void setString(String key, String value) {
        Log.d(TAG, key + ": " + value);
    }
}
