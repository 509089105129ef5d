/*
 * Supplies the localized user-facing texts for the main screen by reading string resources through
 * the injected Context. Each method resolves its resource on every call and caches nothing.
 * Several of them line up with MainViewModel.State entries such as INVALID_WIFI, SUCCESSFUL_MARK,
 * MOCK_LOCATION or CONNECTION_ERROR, whose MainState can carry a message string.
 */
package cl.keycloud.smartime.view.main.viewmodel

import android.content.Context

import cl.keycloud.smartime.R

import javax.inject.Inject

/**
 * getString resolves against the Context's current configuration, so the returned text follows the
 * locale active at call time rather than at injection.
 */
class MainPlaceholder @Inject constructor(private val context: Context) {

    fun cameraPermission(): String {
        return context.getString(R.string.camera_permission)
    }

    fun invalidWifi(): String {
        return context.getString(R.string.invalid_wifi)
    }

    fun locationDisabled(): String {
        return context.getString(R.string.location_disabled)
    }


    fun loading(): String {
        return context.getString(R.string.loading)
    }

    fun users(): String {
        return context.getString(R.string.users)
    }

    fun invalidImage(): String {
        return context.getString(R.string.invalid_image)
    }

    fun automaticTimeDisabled(): String {
        return context.getString(R.string.automatic_time_disabled)

    }

    fun successfulMark(): String {
        return context.getString(R.string.successful_mark)
    }

    /**
     * A separate resource from successfulMark, giving a mark made without internet its own
     * wording.
     */
    fun successfulMarkNotInternet(): String {
        return context.getString(R.string.successful_mark_not_internet)
    }

    fun locationPermission(): String {
        return context.getString(R.string.location_permission)
    }

    fun foundLocation(): String {
        return context.getString(R.string.location_found)
    }

    fun mockLocation(): String {
        return context.getString(R.string.location_mock)

    }

    fun startBreak(): String {
        return context.getString(R.string.start_break_request)

    }

    fun endBreak(): String {
        return context.getString(R.string.end_break_request)

    }

    fun checkPoint(): String {
        return context.getString(R.string.check_point_request)

    }

    fun sendCommand(): String {
        return context.getString(R.string.sendCommand)
    }

    fun connectionError(): String {
        return context.getString(R.string.connection_error)
    }
}
