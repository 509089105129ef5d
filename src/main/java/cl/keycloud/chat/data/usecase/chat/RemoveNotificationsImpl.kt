/*
 * Deletes the Android notification channel with the given id through the system
 * NotificationManager; below API 26 the method does nothing, because notification channels only
 * exist from that level on.
 */
package cl.keycloud.chat.data.usecase.chat

import android.app.NotificationManager
import android.content.Context
import android.os.Build

class RemoveNotificationsImpl(private val context: Context): RemoveNotifications {
    override fun remove(channelId: String) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // versions 26 and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.deleteNotificationChannel(channelId)
        }
    }

}
