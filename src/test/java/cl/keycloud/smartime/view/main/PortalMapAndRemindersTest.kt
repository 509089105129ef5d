/*
 * Covers three parts of the main screen reached through mainScreen. The first is the portal card's
 * browser intent; the second is the background map reacting to location fixes fed by moveDevice.
 * The third is the reminder alarms built from the user's shifts on the fake API server. Map state
 * is read by walking the fragment tree down to the SupportMapFragment and collecting its
 * GoogleMap. Alarms are read through Robolectric's AlarmManager shadow and turned into
 * trigger-time and type pairs that compare with the values computed by reminder. Shifts are given
 * as day offsets from today, so the expected alarm times follow the day the test runs.
 */
package cl.keycloud.smartime.view.main

import android.Manifest
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.view.View
import cl.keycloud.chat.waitUntil
import cl.keycloud.smartime.AppWorld
import cl.keycloud.smartime.R
import cl.keycloud.smartime.common.receiver.AlarmReceive
import cl.keycloud.smartime.idleMain
import cl.keycloud.smartime.moveDevice
import cl.keycloud.smartime.view.main.view.MainActivity
import cl.keycloud.smartime.view.map.view.BackgroundMapFragment
import cl.keycloud.stubs.server.ApiServer
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowLooper
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Locale

/**
 * The main screen's portal, its background map following the device, and the shift reminders it schedules.
 */
@RunWith(RobolectricTestRunner::class)
class PortalMapAndRemindersTest {
    @get:Rule
    val world = AppWorld()

    @Test
    fun thePortalCardOpensThePortalInTheBrowser() {
        val main = world.mainScreen().get()
        main.findViewById<View>(R.id.goToPortal).performClick()
        idleMain()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse("https://portal.example"), intent.data)
    }

    private fun MainActivity.map(): GoogleMap {
        // The map sits three fragments deep: the fragment in flContainer, then its background map
        // fragment, then the SupportMapFragment inside that.
        val background = supportFragmentManager.findFragmentById(R.id.flContainer)!!.childFragmentManager
            .findFragmentById(R.id.contentMapFragment)!!
        var map: GoogleMap? = null
        (background.childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
        // Idling lets the getMapAsync callback run before map is read; the !! fails if it has not
        // run.
        idleMain()
        return map!!
    }

    /** The device's GPS reports a fix, a few seconds after the last. */
    private fun MainActivity.move(latitude: Double, longitude: Double, mock: Boolean = false) {
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS)
        moveDevice(this, latitude, longitude, mock)
        idleMain()
    }

    /**
     * Pairs the marker positions with the camera target, so one assertion checks both.
     */
    private fun GoogleMap.shows() = markers.map { it.position } to cameraPosition.target

    @Test
    fun eachNewLocationMovesTheMarkerAndTheCamera() {
        val main = world.mainScreen().get()
        val map = main.map()
        main.move(-33.4489, -70.6693)
        // Each fix leaves a single marker, moved rather than added, with the camera centred on it.
        assertEquals(listOf(LatLng(-33.4489, -70.6693)) to LatLng(-33.4489, -70.6693), map.shows())
        main.move(-33.4263, -70.6200)
        assertEquals(listOf(LatLng(-33.4263, -70.6200)) to LatLng(-33.4263, -70.6200), map.shows())
    }

    @Test
    fun whilePausedTheMapStaysAndAMockFixIsReported() {
        val screen = world.mainScreen()
        val main = screen.get()
        val map = main.map()
        main.move(-33.4489, -70.6693)
        screen.pause()
        // A fix received while paused leaves the marker where it was.
        main.move(-33.4263, -70.6200)
        assertEquals(listOf(LatLng(-33.4489, -70.6693)), map.shows().first)
        screen.resume()
        // A mock fix after resuming also leaves the marker in place and shows location_mock; the
        // next real fix at the same spot finally moves it.
        main.move(-33.4263, -70.6200, mock = true)
        assertEquals(listOf(LatLng(-33.4489, -70.6693)), map.shows().first)
        waitUntil { main.snackbar() == main.getString(R.string.location_mock) }
        main.move(-33.4263, -70.6200)
        assertEquals(listOf(LatLng(-33.4263, -70.6200)), map.shows().first)
    }

    @Test
    fun withoutPermissionTheMapAsksForItAndFollowsOnceGranted() {
        shadowOf(world.app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val main = world.mainScreen().get()
        val asked = shadowOf(main).lastRequestedPermission
        assertEquals(BackgroundMapFragment.PERMISSION_LOCATION_REQUEST_CODE, asked.requestCode)
        shadowOf(world.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The grant is delivered by hand with the map fragment's request code, and after it the
        // map follows the next fix.
        main.onRequestPermissionsResult(BackgroundMapFragment.PERMISSION_LOCATION_REQUEST_CODE, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        main.move(-33.4489, -70.6693)
        assertEquals(listOf(LatLng(-33.4489, -70.6693)), main.map().shows().first)
    }

    @Test
    fun withLocationOffTheMainScreenAsksToEnableIt() {
        val locationManager = world.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER).forEach { shadowOf(locationManager).setProviderEnabled(it, false) }
        val main = world.mainScreen().get()
        waitUntil { main.snackbar() == main.getString(R.string.location_disabled) }
    }

    private val alarmManager get() = shadowOf(world.app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

    /**
     * Each day offset adds one Shift for today plus that many days, so a negative offset puts the
     * shift in the past.
     */
    private fun ApiServer.User.workOn(vararg days: Long, start: String = "09:00", end: String = "18:00") =
        days.forEach { shifts += ApiServer.Shift(LocalDate.now().plusDays(it).toString(), start, end) }

    /** Ten minutes before the day's time, as the reminders fire; with each alarm's type. */
    private fun reminder(day: Long, time: String, type: Int) =
        SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse("${LocalDate.now().plusDays(day)} $time")!!.time - 600_000 to type

    private fun ShadowAlarmManager.ScheduledAlarm.reminder() =
        triggerAtTime to shadowOf(operation).savedIntent.also { assertEquals(AlarmReceive::class.java.name, it.component!!.className) }.getIntExtra(AlarmReceive.TYPE, 0)

    private fun scheduled() = alarmManager.scheduledAlarms.map { it.reminder() }.sortedBy { it.first }

    private fun shownNotification(): Notification {
        val manager = world.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single fails unless exactly one notification is posted.
        return shadowOf(manager).allNotifications.single()
    }

    @Test
    fun twoShiftsAheadGetFourRemindersAndOneOpensTheMainScreen() {
        val user = world.user().apply { workOn(1, 2) }
        world.mainScreen(user)
        // Two shifts give four alarms, one before each start and one before each end.
        waitUntil { alarmManager.scheduledAlarms.size == 4 }
        assertEquals(listOf(reminder(1, "09:00", AlarmReceive.TYPE_INIT), reminder(1, "18:00", AlarmReceive.TYPE_END), reminder(2, "09:00", AlarmReceive.TYPE_INIT), reminder(2, "18:00", AlarmReceive.TYPE_END)), scheduled())

        // Firing the earliest alarm, the start of tomorrow's shift, posts a notification titled
        // mark with the text mark_init, and its content intent opens MainActivity.
        alarmManager.fireAlarm(alarmManager.scheduledAlarms.minByOrNull { it.triggerAtTime }!!)
        idleMain()
        val notification = shownNotification()
        assertEquals(world.app.getString(R.string.mark), notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(world.app.getString(R.string.mark_init), notification.extras.getString(Notification.EXTRA_TEXT))
        notification.contentIntent.send()
        assertEquals(MainActivity::class.java.name, shadowOf(world.app).nextStartedActivity.component!!.className)
    }

    @Test
    fun changedShiftsReplaceTheOldRemindersAndPastTimesAreSkipped() {
        val user = world.user().apply { workOn(1) }
        world.mainScreen(user)
        waitUntil { alarmManager.scheduledAlarms.size == 2 }

        // The list is locked while it is cleared, then refilled with a past shift and a
        // later-starting shift tomorrow.
        synchronized(user.shifts) { user.shifts.clear() }
        user.workOn(-1, 1, start = "10:00", end = "19:00")
        // A new main screen reschedules: the old 09:00 and 18:00 reminders are gone, yesterday's
        // shift gets none, and only tomorrow's 10:00 and 19:00 remain.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitUntil { scheduled() == listOf(reminder(1, "10:00", AlarmReceive.TYPE_INIT), reminder(1, "19:00", AlarmReceive.TYPE_END)) }

        // The latest alarm is the end reminder, so its notification text is mark_end.
        alarmManager.fireAlarm(alarmManager.scheduledAlarms.maxByOrNull { it.triggerAtTime }!!)
        idleMain()
        assertEquals(world.app.getString(R.string.mark_end), shownNotification().extras.getString(Notification.EXTRA_TEXT))
    }
}
