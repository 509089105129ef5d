/*
 * Turns an alarm broadcast into a user notification. onReceive reads an int type extra, and
 * showNowNotification picks the start or end message. Both paths build the same high-priority
 * notification through getBuilder and post it with a NotificationManager that first registers the
 * channel on Android O and later. Tapping the notification opens MainActivity.
 */
package cl.keycloud.smartime.common.receiver

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import cl.keycloud.smartime.R
import cl.keycloud.smartime.common.kotlinextensions.toNotNullable
import cl.keycloud.smartime.view.main.view.MainActivity

class AlarmReceive : BroadcastReceiver() {

    companion object {
        const val PRIMARY_CHANNEL_ID = "primary_notification_channel"
        const val NOTIFICATION_ID = 0
        /**
         * The sender must put one of these values under the TYPE extra; any other value falls
         * through showNowNotification's when and posts nothing.
         */
        const val TYPE_INIT = 20045
        const val TYPE_END = 20047
        const val TYPE = "type"
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context != null) {
            // The safe-call chain yields null when the intent or its extras are missing, and
            // Bundle.getInt gives 0 when the key is absent.
            val type = intent?.extras?.getInt(TYPE).toNotNullable()
            showNowNotification(context, type)
        }
    }

    private fun showNowNotification(context: Context, type: Int) {
        when (type) {
            TYPE_INIT -> {
                showNotificationInit(context)
            }
            TYPE_END -> {
                showNotificationEnd(context)
            }
        }
    }

    private fun showNotificationInit(context: Context) {
        val message = context.getString(R.string.mark_init)
        val builder = getBuilder(context, message)
        val manager = getNotificationManager(context)
        // Both messages share NOTIFICATION_ID, so an end notification replaces a still-visible
        // start one instead of stacking beside it.
        manager.notify(NOTIFICATION_ID, builder.build())
    }

    private fun showNotificationEnd(context: Context) {
        val message = context.getString(R.string.mark_end)
        val builder = getBuilder(context, message)
        val manager = getNotificationManager(context)
        manager.notify(NOTIFICATION_ID, builder.build())
    }

    private fun getBuilder(context: Context, mgs: String): NotificationCompat.Builder {
        // BigTextStyle lets a long message expand past one line; on devices before O, which have
        // no channels, PRIORITY_HIGH and DEFAULT_ALL set the alert behavior.
        return NotificationCompat.Builder(context, PRIMARY_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_stat_onesignal_default)
            .setContentTitle(context.getString(R.string.mark))
            .setContentText(mgs)
            .setContentIntent(getPendingIntent(context))
            .setStyle(NotificationCompat.BigTextStyle().bigText(mgs))
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
    }

    private fun getPendingIntent(context: Context): PendingIntent {
        val intent = Intent(context, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every notification,
        // and CLEAR_TOP finishes activities above an existing MainActivity instead of stacking a
        // new one.
        return PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    private fun getNotificationManager(context: Context): NotificationManager {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // From API 26 a notification posted to an unregistered channel is not shown, so the
        // channel is created before each notify; re-creating an existing ID keeps the light and
        // vibration settings it was first created with.
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                PRIMARY_CHANNEL_ID,
                PRIMARY_CHANNEL_ID, NotificationManager.IMPORTANCE_HIGH
            )
            channel.enableLights(true)
            channel.lightColor = Color.RED
            channel.enableVibration(true)
            manager.createNotificationChannel(channel)
        }
        return manager
    }
}
