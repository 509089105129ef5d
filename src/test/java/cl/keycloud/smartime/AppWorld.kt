package cl.keycloud.smartime

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager
import android.os.Looper
import android.os.SystemClock
import android.preference.PreferenceManager
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import cl.keycloud.chat.waitUntil
import cl.keycloud.smartime.common.util.SharedPrefsHelper
import cl.keycloud.smartime.common.view.loading.LoadingController
import cl.keycloud.smartime.data.model.domain.Configuration
import cl.keycloud.smartime.data.model.domain.WifiSsid
import cl.keycloud.smartime.data.usecase.configuration.SaveConfigurationUserUseCaseImpl
import cl.keycloud.smartime.data.usecase.user.GetDeviceIdUseCaseImpl
import cl.keycloud.smartime.view.splash.view.SplashFragment
import cl.keycloud.stubs.server.ApiServer
import cl.keycloud.stubs.server.ChatApiServer
import cl.keycloud.stubs.server.DoorServer
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.Accounts
import com.google.firebase.auth.FirebaseAuth
import com.sendbird.android.SendBirdServer
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowWifiInfo
import java.util.concurrent.TimeUnit

/**
 * The world the app runs in for the start command and the tests: the stand-in servers on this machine with the
 * app pointed at them (the settings smartime.api.url, smartime.door.url, smartime.chat.url), Koin, the chat
 * server and the loading dialog anew as in a new process, and the simulated device (see [simulateDevice]). Users
 * are data of the servers.
 */
class AppWorld : ExternalResource() {
    lateinit var api: ApiServer
    lateinit var door: DoorServer
    lateinit var chatApi: ChatApiServer
    val app: Application get() = ApplicationProvider.getApplicationContext()

    public override fun before() {
        stopKoin()
        SendBirdServer.reset()
        api = ApiServer()
        door = DoorServer()
        chatApi = ChatApiServer()
        System.setProperty("smartime.api.url", api.url)
        System.setProperty("smartime.door.url", door.url)
        System.setProperty("smartime.chat.url", chatApi.url)
        createProviders(app)
        forgetLoadingDialog()
        simulateDevice(app)
    }

    public override fun after() {
        listOf(api, door, chatApi).forEach { it.close() }
        FirebaseApp.clearInstancesForTest()
        stopKoin()
    }

    /** An active employee of the company, with an account the sign-in service accepts, not yet enrolled. */
    fun user(email: String = "ana@empresa.cl", password: String = PASSWORD, name: String = "Ana Pérez"): ApiServer.User {
        Accounts.add(email, password)
        return api.addUser(email, name, "empresa")
    }

    /** As after a login on this device: signed in, enrolled, the device bound and the configuration saved. */
    fun signIn(user: ApiServer.User, password: String = PASSWORD) {
        FirebaseAuth.getInstance().signInWithEmailAndPassword(user.email, password)
        idleMain()
        assertTrue(FirebaseAuth.getInstance().currentUser != null)
        user.enrolled = 1
        user.deviceId = GetDeviceIdUseCaseImpl(app).id
        user.appId = user.appId ?: "player-" + user.email
        val ssids = user.wifiSsids
        SaveConfigurationUserUseCaseImpl(SharedPrefsHelper(PreferenceManager.getDefaultSharedPreferences(app)))
            .saveConfiguration(
                Configuration(
                    user.name, user.instance, user.enrolled, user.appEnabled, user.colabStatus, user.wifiCheck,
                    WifiSsid(ssids.getOrNull(0), ssids.getOrNull(1), ssids.getOrNull(2), ssids.getOrNull(3)),
                    user.timeZone, user.logout, "", user.deviceId, user.appId
                )
            )
    }

    companion object {
        const val PASSWORD = "clave123"
    }
}

/**
 * Creates the content providers of the manifest, as Android does when it starts the app's process (Robolectric
 * does not): Firebase's start-up provider initialises the default FirebaseApp.
 */
fun createProviders(app: Application) {
    app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
        @Suppress("UNCHECKED_CAST")
        Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
    }
}

/**
 * The device the app runs on, set through Robolectric: Google Play services installed (package
 * com.google.android.gms at a version the app accepts), camera and location permissions granted, location on with
 * a fix at the office, Wi-Fi on and connected to "Oficina", and automatic date, time and time zone on.
 */
fun simulateDevice(context: Context) {
    val app = context.applicationContext as Application
    shadowOf(app.packageManager).installPackage(PackageInfo().apply {
        packageName = "com.google.android.gms"
        longVersionCode = 19_831_013L
        applicationInfo = ApplicationInfo().apply { packageName = "com.google.android.gms"; enabled = true }
    })
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION)
    val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    shadowOf(locationManager).setLocationEnabled(true)
    shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
    moveDevice(app, -33.4372, -70.6506)
    val wifiManager = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
    @Suppress("DEPRECATION") wifiManager.isWifiEnabled = true
    shadowOf(wifiManager).setConnectionInfo(ShadowWifiInfo.newInstance().also {
        shadowOf(it).setSSID("Oficina")
        shadowOf(it).setSupplicantState(SupplicantState.COMPLETED)
    })
    Settings.Global.putInt(app.contentResolver, Settings.Global.AUTO_TIME, 1)
    Settings.Global.putInt(app.contentResolver, Settings.Global.AUTO_TIME_ZONE, 1)
}

/** A new GPS fix for the device. */
fun moveDevice(context: Context, latitude: Double, longitude: Double, mock: Boolean = false) {
    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude
        this.longitude = longitude
        accuracy = 5f
        time = System.currentTimeMillis()
        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        isMock = mock
    })
}

/** Runs the main looper (where the stand-ins answer) until nothing is left to run now. */
fun idleMain() = shadowOf(Looper.getMainLooper()).idle()

/** Starts the activity an intent names, as Android does: created, started, resumed and shown. */
fun start(intent: Intent): Activity =
    Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
        .setup().get()

/**
 * Starts the app as Android does from the home screen, with the manifest's launcher activity (the MAIN/LAUNCHER
 * intent, resolved by the package manager), and runs the main looper until its splash has decided. Returns the
 * launcher activity: the activity it decided on is its next started one, or the login replaced the splash.
 */
fun startApp(context: Context): FragmentActivity {
    val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
    val info = context.packageManager.resolveActivity(launcher, 0)!!.activityInfo
    val activity = start(launcher.setClassName(info.packageName, info.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        as FragmentActivity
    ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
    waitUntil {
        val splash = activity.supportFragmentManager.findFragmentById(R.id.flContainer)
        splash !is SplashFragment || splash.splashViewModel.state.value != null
    }
    idleMain()
    return activity
}

/** The texts shown in a view and its children (an empty field shows its hint, in brackets). */
fun shownTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    view is EditText && view.text.isEmpty() -> listOfNotNull(view.hint?.let { "[$it]" })
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    else -> emptyList()
}

/**
 * As in a new process: LoadingController keeps its dialog for the whole process, and one left added to an earlier
 * test's screen would never show on this test's.
 */
fun forgetLoadingDialog() =
    LoadingController::class.java.getDeclaredField("loadingFragment").run { isAccessible = true; set(null, null) }
