/*
 * Tests the mark buttons of MainActivity end to end. start fixes the fake server's clock and signs
 * the user in; tap and confirm press a button or the dialog's positive button and then drain the
 * main looper. The outcome is read back from the newest snackbar and from the Firestore
 * collection. An entry goes through the camera, which takePhoto answers with a small bitmap, while
 * break and checkpoint marks ask for confirmation instead. The refusal tests change one device
 * condition at a time (Wi-Fi, camera permission, mock or missing location, automatic time) and
 * check that no mark is stored.
 */
package cl.keycloud.smartime.view.main

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.location.LocationManager
import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager
import android.provider.Settings
import android.view.ViewGroup
import android.widget.TextView
import cl.keycloud.chat.waitUntil
import cl.keycloud.smartime.AppWorld
import cl.keycloud.smartime.R
import cl.keycloud.smartime.data.model.domain.Mark
import cl.keycloud.smartime.idleMain
import cl.keycloud.smartime.moveDevice
import cl.keycloud.smartime.view.main.view.MainActivity
import cl.keycloud.smartime.view.main.view.MainFragment
import cl.keycloud.smartime.view.map.view.BackgroundMapFragment
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Source
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowWifiInfo
import java.text.SimpleDateFormat
import java.time.Clock
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date
import java.util.Locale

/** Marks from the main screen of a signed-in user, stored in Firestore under Marcajes/{email}/marcas. */
@RunWith(RobolectricTestRunner::class)
class MarkingTest {
    @get:Rule
    val world = AppWorld()

    /** Marks need the office's Wi-Fi, named as WifiInfo.getSSID() gives it (in quotes). */
    private val user by lazy { world.user().apply { wifiSsids = listOf("\"Oficina\"") } }
    private lateinit var activity: MainActivity

    /**
     * The server clock is fixed at this local time, so each stored mark can be compared with exact
     * date and time strings; the default gives 08:30:00.
     */
    private fun start(serverTime: LocalDateTime = LocalDateTime.of(2024, 3, 5, 8, 30, 0)) {
        world.api.clock = Clock.fixed(serverTime.atZone(ZoneId.systemDefault()).toInstant(), ZoneId.systemDefault())
        world.signIn(user)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleMain()
    }

    private fun tap(id: Int) {
        activity.findViewById<android.view.View>(id).performClick()
        idleMain()
    }

    private fun confirm() {
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idleMain()
    }

    private fun marks(): List<Mark> = FirebaseFirestore.getInstance().collection("Marcajes/${user.email}/marcas")
        .get(Source.DEFAULT).result!!.documents.map { it.toObject(Mark::class.java)!! }

    /** The text of the newest snackbar on the main screen. */
    private fun snackbar(): String? {
        val coordinator = activity.findViewById<ViewGroup>(R.id.coordinator)
        // Walks the coordinator's children from last to first, so the most recently added child
        // that holds a snackbar text is the one read.
        return (coordinator.childCount - 1 downTo 0).asSequence()
            .mapNotNull { coordinator.getChildAt(it).findViewById<TextView>(com.google.android.material.R.id.snackbar_text) }
            .firstOrNull()?.text?.toString()
    }

    private fun takePhoto() {
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals("android.media.action.IMAGE_CAPTURE", request.intent.action)
        // Any bitmap serves as the camera's thumbnail reply; the test only checks that the stored
        // photo becomes a base64 JPEG data URI.
        val photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("data", photo))
    }

    private fun serverDate(at: LocalDateTime) = Date.from(at.atZone(ZoneId.systemDefault()).toInstant())

    @Test
    fun anEntryWithAPhotoIsStoredWithTheServerTimeAndShown() {
        start()
        tap(R.id.btnStart)
        takePhoto()
        waitUntil { snackbar()?.startsWith(activity.getString(R.string.successful_mark)) == true }

        // An entry made through btnStart is expected to carry type 1, with date and time split
        // from the fixed server time and originServer true.
        val mark = marks().single()
        assertEquals(1, mark.type)
        assertEquals(user.email, mark.email)
        assertEquals("2024-03-05" to "08:30:00", mark.date to mark.time)
        assertEquals(serverDate(LocalDateTime.of(2024, 3, 5, 8, 30, 0)), mark.timeStamp)
        assertEquals("-33.4372" to "-70.6506", mark.lat to mark.lon)
        assertTrue(mark.photo_url, mark.photo_url.matches(Regex("data:image/jpeg;base64,[A-Za-z0-9+/=]+")))
        assertTrue(mark.originServer)
        assertEquals("${activity.getString(R.string.successful_mark)} 2024-03-05 08:30:00", snackbar())
        val main = activity.supportFragmentManager.findFragmentById(R.id.flContainer) as MainFragment
        val map = main.childFragmentManager.findFragmentById(R.id.contentMapFragment) as BackgroundMapFragment
        var markers: List<LatLng>? = null
        (map.childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync {
            markers = it!!.markers.map { marker -> marker.position }
        }
        idleMain()
        // The map in the main fragment holds exactly one marker, at the stored mark's coordinates.
        assertEquals(listOf(LatLng(-33.4372, -70.6506)), markers)
    }

    @Test
    fun aConfirmedBreakStartIsStoredWithoutAPhoto() {
        start(LocalDateTime.of(2024, 3, 5, 13, 0, 5))
        tap(R.id.btnStartBreak)
        // A break start opens a confirmation dialog with this message instead of the camera, and
        // it is stored as type 4 with an empty photo_url.
        assertEquals(activity.getString(R.string.start_break_request), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        confirm()
        waitUntil { marks().isNotEmpty() && snackbar()?.endsWith("13:00:05") == true }

        val mark = marks().single()
        assertEquals(4, mark.type)
        assertEquals("2024-03-05" to "13:00:05", mark.date to mark.time)
        assertEquals(serverDate(LocalDateTime.of(2024, 3, 5, 13, 0, 5)), mark.timeStamp)
        assertEquals("-33.4372" to "-70.6506", mark.lat to mark.lon)
        assertEquals("", mark.photo_url)
        assertTrue(mark.originServer)
        // Null here proves that no camera request was made for a break.
        assertNull(shadowOf(activity).nextStartedActivityForResult)
    }

    @Test
    fun withTheTimeServerDownTheDeviceClockIsTakenOnlyWhileAutomaticTimeIsOn() {
        start()
        // With the API closed, the time cannot come from the server, so the mark falls back to the
        // device clock, reports successful_mark_not_internet and stores originServer false.
        world.api.close()
        tap(R.id.btnCheckPoint)
        confirm()
        waitUntil { snackbar()?.startsWith(activity.getString(R.string.successful_mark_not_internet)) == true }
        waitUntil { marks().isNotEmpty() }
        val mark = marks().single()
        assertEquals(3, mark.type)
        assertFalse(mark.originServer)
        assertEquals(SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date()), mark.date)
        // The device-clock timestamp must be no later than now and at most one minute old.
        assertTrue(Date().time - mark.timeStamp.time in 0..60_000)

        // With automatic time switched off, the same checkpoint is refused, so the count stays at
        // the single mark stored above.
        Settings.Global.putInt(activity.contentResolver, Settings.Global.AUTO_TIME, 0)
        tap(R.id.btnCheckPoint)
        confirm()
        waitUntil { snackbar() == activity.getString(R.string.automatic_time_disabled) }
        assertEquals(1, marks().size)
    }

    @Test
    fun withoutALocationFixTheMarkStopsWithTheLocationMessage() {
        start()
        val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Clearing the last known location of both providers leaves no fix, and the confirmed
        // checkpoint then stores nothing.
        listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER).forEach { shadowOf(locationManager).setLastKnownLocation(it, null) }
        tap(R.id.btnCheckPoint)
        confirm()
        waitUntil { snackbar() == activity.getString(R.string.location_disabled) }
        assertEquals(0, marks().size)
    }

    @Test
    fun aMarkIsRefusedWithItsMessage() {
        start()
        val wifi = activity.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // The connected network's SSID is not in the user's wifiSsids, so the entry is refused
        // before any camera request.
        shadowOf(wifi).setConnectionInfo(ShadowWifiInfo.newInstance().also {
            shadowOf(it).setSSID("Casa")
            shadowOf(it).setSupplicantState(SupplicantState.COMPLETED)
        })
        tap(R.id.btnStart)
        waitUntil { snackbar() == activity.getString(R.string.invalid_wifi) }
        assertNull(shadowOf(activity).nextStartedActivityForResult)

        // Denying CAMERA makes the entry ask for that permission with MainFragment's request code
        // and show camera_permission.
        shadowOf(activity.application).denyPermissions(Manifest.permission.CAMERA)
        tap(R.id.btnStart)
        assertEquals(activity.getString(R.string.camera_permission), snackbar())
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA) to MainFragment.PERMISSION_CAMERA_REQUEST_CODE,
            asked.requestedPermissions.toList() to asked.requestCode)
        shadowOf(activity).nextStartedActivityForResult // the system's permission dialog
        // A denial delivered to the activity must not lead to a camera request afterwards.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idleMain()
        assertNull(shadowOf(activity).nextStartedActivityForResult)

        // A mock fix is refused with location_mock, even for a break that needs no photo.
        moveDevice(activity, -33.44, -70.65, mock = true)
        tap(R.id.btnStartBreak)
        confirm()
        waitUntil { snackbar() == activity.getString(R.string.location_mock) }

        val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // With both providers disabled the break is refused with location_disabled, and none of
        // the refused attempts stored a mark.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        tap(R.id.btnStartBreak)
        confirm()
        waitUntil { snackbar() == activity.getString(R.string.location_disabled) }
        assertEquals(0, marks().size)
    }
}
