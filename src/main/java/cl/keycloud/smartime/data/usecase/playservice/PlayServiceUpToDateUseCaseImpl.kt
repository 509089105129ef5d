/*
 * Reports true only when Google Play services is available on the device and its installed
 * package's long version code reaches a fixed minimum.
 */
package cl.keycloud.smartime.data.usecase.playservice

import android.content.Context

import androidx.core.content.pm.PackageInfoCompat

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

import javax.inject.Inject

class PlayServiceUpToDateUseCaseImpl @Inject constructor(
    private val context: Context
) : PlayServiceUpToDateUseCase {

    companion object {
        /**
         * Inclusive lower bound for the long version code read from the package info.
         */
        private const val MIN_VERSION = 12451000
    }

    override fun isUpToDate(): Boolean {
        // The && short-circuits, so the package lookup runs only after the availability check
        // returns SUCCESS.
        return (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) &&
                PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo("com.google.android.gms", 0)) >= MIN_VERSION
    }
}
