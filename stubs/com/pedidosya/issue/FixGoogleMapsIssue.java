// Stand-in for the com.pedidosya maps fix (not served): a workaround for the Google Maps SDK's start-up crash on
// its corrupt cached ZoomTables.data (April 2020). It deletes that file from the app's files folder; with the
// plain maps stand-in there is none to delete.
package com.pedidosya.issue;

import android.content.Context;

import java.io.File;

public class FixGoogleMapsIssue {
    public void fix(Context context) {
        new File(context.getFilesDir(), "ZoomTables.data").delete();
    }
}
