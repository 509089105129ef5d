package cl.keycloud.smartime.common.notification

import android.util.Log

import com.onesignal.OSNotificationOpenResult
import com.onesignal.OneSignal

/**
 * A tapped notification opens the launcher activity, as OneSignal does by default; this only
 * records the tap.
 */
class NotificationOpenedHandler : OneSignal.NotificationOpenedHandler {

    override fun notificationOpened(result: OSNotificationOpenResult?) {
        Log.d(TAG, "Notification opened")
    }

    companion object {
        private const val TAG = "OneSignal"
    }
}
