package cl.keycloud.smartime.common.notification

import android.util.Log

import com.onesignal.OSNotification
import com.onesignal.OneSignal

/**
 * OneSignal shows the notification itself (App sets it to display while in focus); this only
 * records that one arrived.
 */
class NotificationReceivedHandler : OneSignal.NotificationReceivedHandler {

    override fun notificationReceived(notification: OSNotification?) {
        Log.d(TAG, "Notification received")
    }

    companion object {
        private const val TAG = "OneSignal"
    }
}
