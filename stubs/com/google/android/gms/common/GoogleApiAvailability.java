// Stand-in for play-services-base's GoogleApiAvailability: the served client library asks the Google Play
// services app, a host program this device lacks. This one answers from the device's package
// manager: whether package com.google.android.gms is installed, enabled, and at least the version the client
// libraries here need. ConnectionResult is the real one (play-services-basement, brought by Firebase).
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

public class GoogleApiAvailability {
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return ConnectionResult.SERVICE_MISSING;
        }
        if (info.applicationInfo != null && !info.applicationInfo.enabled) return ConnectionResult.SERVICE_DISABLED;
        if (info.getLongVersionCode() < GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) {
            return ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED;
        }
        return ConnectionResult.SUCCESS;
    }

    /**
     * A dialog that tells what is wrong and offers to install, update or enable Google Play services; null when
     * nothing is wrong.
     */
    public Dialog getErrorDialog(final Activity activity, int errorCode, final int requestCode) {
        final String what;
        final Intent intent;
        final Uri store = Uri.parse("market://details?id=" + GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_PACKAGE);
        switch (errorCode) {
            case ConnectionResult.SUCCESS:
                return null;
            case ConnectionResult.SERVICE_MISSING:
                what = "install";
                intent = new Intent(Intent.ACTION_VIEW, store);
                break;
            case ConnectionResult.SERVICE_DISABLED:
                what = "enable";
                intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:" + GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_PACKAGE));
                break;
            default:
                what = "update";
                intent = new Intent(Intent.ACTION_VIEW, store);
        }
        return new AlertDialog.Builder(activity)
                .setTitle(Character.toUpperCase(what.charAt(0)) + what.substring(1) + " Google Play services")
                .setMessage("This app won't run unless you " + what + " Google Play services.")
                .setPositiveButton(Character.toUpperCase(what.charAt(0)) + what.substring(1),
                        (dialog, which) -> activity.startActivityForResult(intent, requestCode))
                .create();
    }
}
