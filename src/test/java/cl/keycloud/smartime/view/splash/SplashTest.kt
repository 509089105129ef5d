/*
 * Starts the app from its launcher under Robolectric and checks where the splash sends it. A
 * signed-in, enrolled user whose server-side device id is this device's goes to the main screen
 * and the splash finishes. No user, another device id, an enrolled flag of 0 or no stored
 * configuration each leave the login fragment in the splash and start nothing. Play services that
 * are missing or old show a dialog and keep the splash open.
 */
package cl.keycloud.smartime.view.splash

import android.app.AlertDialog
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.preference.PreferenceManager
import androidx.fragment.app.FragmentActivity
import cl.keycloud.smartime.AppWorld
import cl.keycloud.smartime.R
import cl.keycloud.smartime.data.usecase.user.GetDeviceIdUseCaseImpl
import cl.keycloud.smartime.startApp
import cl.keycloud.smartime.view.login.view.LoginFragment
import cl.keycloud.smartime.view.main.view.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The splash decides, as the app starts from its launcher: the main screen, the login or a Play-services update. */
@RunWith(RobolectricTestRunner::class)
class SplashTest {
    @get:Rule
    val world = AppWorld()

    @Test
    fun aSignedInEnrolledUserOnThisDeviceGoesStraightToTheMainScreen() {
        world.signIn(world.user())
        val splash = startApp(world.app)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun withoutALoggedUserOnThisDeviceTheLoginReplacesTheSplash() {
        fun assertLogin() = startApp(world.app).let {
            assertTrue(it.supportFragmentManager.findFragmentById(R.id.flContainer) is LoginFragment)
            assertNull(shadowOf(it).nextStartedActivity)
        }
        assertLogin() // first start: no one signed in
        val user = world.user()
        world.signIn(user)
        // The configuration server now says the user is on another device.
        user.deviceId = "otro-equipo"
        assertLogin() // the configuration server has the user on another device
        // Restores this device's id, so the next case differs only in the stored configuration.
        user.deviceId = GetDeviceIdUseCaseImpl(world.app).id
        val preferences = PreferenceManager.getDefaultSharedPreferences(world.app)
        val configuration = preferences.getString("configuration", null)!!
        // The configuration is stored as JSON in the default preferences; only its enrolled field
        // is turned to 0.
        preferences.edit().putString("configuration", configuration.replace("\"enrolled\":1", "\"enrolled\":0")).commit()
        assertLogin() // not enrolled
        preferences.edit().remove("configuration").commit()
        assertLogin() // no stored configuration
    }

    @Test
    fun missingOrOldPlayServicesShowTheUpdateDialog() {
        // Each call starts the app anew; the dialog is dismissed so it is no longer showing when
        // the next start is checked.
        fun assertDialog(title: String) {
            val splash: FragmentActivity = startApp(world.app)
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertTrue(dialog.isShowing)
            assertEquals(title, shadowOf(dialog).title)
            assertFalse(splash.isFinishing)
            dialog.dismiss()
        }
        world.signIn(world.user())
        // An installed but old Play services package gives the Update title; once it is deleted,
        // the Install title shows.
        shadowOf(world.app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.google.android.gms"
            longVersionCode = 12_400_000L
            applicationInfo = ApplicationInfo().apply { packageName = "com.google.android.gms"; enabled = true }
        })
        assertDialog("Update Google Play services")
        shadowOf(world.app.packageManager).deletePackage("com.google.android.gms")
        assertDialog("Install Google Play services")
    }
}
