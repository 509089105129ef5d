// Stand-in for Stetho (com.facebook.stetho:stetho, not served): a debug bridge to Chrome's developer tools,
// which have nothing to attach to here, so it only logs that it started.
package com.facebook.stetho;

import android.content.Context;
import android.util.Log;

public final class Stetho {
    private Stetho() {
    }

    public static void initializeWithDefaults(Context context) {
        Log.d("Stetho", "initialized for " + context.getPackageName());
    }
}
