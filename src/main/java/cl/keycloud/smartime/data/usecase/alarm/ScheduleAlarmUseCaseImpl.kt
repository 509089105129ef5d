/*
 * Turns a schedule of shifts into wake-up broadcast alarms for AlarmReceive, each set
 * MILLIS_BEFORE ahead of a shift's start and of its end. scheduleAlarm first runs resetReminder,
 * which disables the receiver, cancels the alarms whose request codes were kept in the alarms
 * preferences, clears them and re-enables the receiver. Only then are the new alarms set. Each new
 * alarm's request code is its trigger time cut to an Int, and keep adds that code to the stored
 * set so the next call can cancel it.
 */
package cl.keycloud.smartime.data.usecase.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import cl.keycloud.smartime.common.receiver.AlarmReceive
import cl.keycloud.smartime.data.model.domain.ContentSchedule
import java.util.Calendar
import javax.inject.Inject

class ScheduleAlarmUseCaseImpl @Inject constructor(
    private val context: Context
) : ScheduleAlarmUseCase {

    companion object {
        //10 minutos
        const val MILLIS_BEFORE: Int = 10 * 60 * 1000
        /**
         * Serves as both the preferences file name and the key of the stored set.
         */
        const val ALARMS = "alarms"
    }

    /**
     * The request codes of the alarms set, so that the next schedule cancels them.
     */
    private val alarms = context.getSharedPreferences(ALARMS, Context.MODE_PRIVATE)

    /**
     * Reads the stored set, adds this request code as a string and writes it back asynchronously
     * with apply; a code already present is not added twice because the collection is a set.
     */
    private fun keep(time: Long) =
        alarms.edit().putStringSet(ALARMS, alarms.getStringSet(ALARMS, emptySet())!! + time.toInt().toString()).apply()

    override fun scheduleAlarm(contentSchedule: ContentSchedule) {
        // Must run before new alarms are set, so cancelling the kept codes cannot also cancel the
        // alarms this call creates.
        resetReminder()
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        contentSchedule.scheduleList.forEach {
            val initTime = it.initTime.time - MILLIS_BEFORE
            val endTime = it.endTime.time - MILLIS_BEFORE
            // Start and end are checked separately: if a shift starts at 08:00 and it is now
            // 07:55, the 07:50 start alarm is skipped while the end alarm is still set.
            if (checkIfTimeHasNotPass(initTime)) {
                setAlarmInitTime(alarmManager, initTime)
            }
            if (checkIfTimeHasNotPass(endTime)) {
                setAlarmEndTime(alarmManager, endTime)
            }
        }
    }

    private fun checkIfTimeHasNotPass(time: Long): Boolean {
        val calendar = Calendar.getInstance()
        // The check is strictly later than now, so an alarm time equal to the current millisecond
        // counts as passed.
        return calendar.timeInMillis < time
    }

    private fun setAlarmInitTime(alarmManager: AlarmManager, time: Long) {
        // The type extra tells the receiver this is an init alarm (TYPE_INIT), not an end alarm
        // (TYPE_END).
        val intent = Intent(context, AlarmReceive::class.java).apply {
            putExtra(AlarmReceive.TYPE, AlarmReceive.TYPE_INIT)
        }
        // Android may batch alarms set with set(), so delivery can come somewhat after the given
        // time; RTC_WAKEUP wakes the device for it.
        alarmManager.set(
            AlarmManager.RTC_WAKEUP,
            time,
            PendingIntent.getBroadcast(
                context,
                time.toInt(),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        )
        keep(time)
    }

    private fun setAlarmEndTime(alarmManager: AlarmManager, time: Long) {
        // Same as setAlarmInitTime except for the TYPE_END extra; both use one request-code space,
        // so keep records them together.
        val intent = Intent(context, AlarmReceive::class.java).apply {
            putExtra(AlarmReceive.TYPE, AlarmReceive.TYPE_END)
        }
        alarmManager.set(
            AlarmManager.RTC_WAKEUP,
            time,
            PendingIntent.getBroadcast(
                context,
                time.toInt(),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        )
        keep(time)
    }

    /**
     * Disables AlarmReceive without killing the app, then cancels both the alarm and the
     * PendingIntent for request codes TYPE_INIT and TYPE_END, and the alarms set before.
     */
    private fun cancelReminder() {
        val receiver = ComponentName(context, AlarmReceive::class.java)
        val pm: PackageManager = context.packageManager
        // While disabled, AlarmReceive gets no broadcasts, so enableReminder must follow or no
        // later alarm reaches it.
        pm.setComponentEnabledSetting(
            receiver,
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )
        val intentInit = Intent(context, AlarmReceive::class.java)
        val pendingIntentInit = PendingIntent.getBroadcast(
            context,
            AlarmReceive.TYPE_INIT,
            intentInit, PendingIntent.FLAG_UPDATE_CURRENT
        )

        val intentEnd = Intent(context, AlarmReceive::class.java)
        val pendingIntentEnd = PendingIntent.getBroadcast(
            context,
            AlarmReceive.TYPE_END,
            intentEnd, PendingIntent.FLAG_UPDATE_CURRENT
        )
        val alarmManager = (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        alarmManager.cancel(pendingIntentInit)
        pendingIntentInit.cancel()

        alarmManager.cancel(pendingIntentEnd)
        pendingIntentEnd.cancel()

        // PendingIntent matching ignores extras, so this Intent without a TYPE extra matches both
        // the init and the end alarms kept under the same request code.
        alarms.getStringSet(ALARMS, emptySet())!!.forEach {
            alarmManager.cancel(PendingIntent.getBroadcast(context, it.toInt(), intentInit, PendingIntent.FLAG_UPDATE_CURRENT))
        }
        // Clears the kept codes once they are cancelled; the alarms set next are recorded afresh
        // by keep.
        alarms.edit().remove(ALARMS).apply()
    }

    private fun enableReminder() {
        val receiver = ComponentName(context, AlarmReceive::class.java)
        val pm: PackageManager = context.packageManager
        pm.setComponentEnabledSetting(
            receiver,
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )
    }

    /**
     * Cancelling must come before enabling, so the receiver is switched back on only after the old
     * alarms are gone.
     */
    private fun resetReminder() {
        cancelReminder()
        enableReminder()
    }
}
