/*
 * Drives the login fragment inside the splash activity through its real views. AppWorld supplies
 * the app, a fake API server and test users, and each test changes a user's fields between
 * attempts. Every attempt types both fields, taps the button and waits for the loading dialog to
 * close. The outcome is then read either as a string shown in the fragment or as the next activity
 * the splash started. The splash field must be assigned before any helper runs, because all of
 * them reach the fragment through it.
 */
package cl.keycloud.smartime.view.login

import android.view.View
import androidx.fragment.app.FragmentActivity
import cl.keycloud.chat.waitUntil
import cl.keycloud.smartime.AppWorld
import cl.keycloud.smartime.AppWorld.Companion.PASSWORD
import cl.keycloud.smartime.R
import cl.keycloud.smartime.common.view.customview.SmartTimeEditText
import cl.keycloud.smartime.data.usecase.user.GetDeviceIdUseCaseImpl
import cl.keycloud.smartime.shownTexts
import cl.keycloud.smartime.startApp
import cl.keycloud.smartime.view.login.view.LoginFragment
import cl.keycloud.smartime.view.main.view.MainActivity
import cl.keycloud.smartime.view.register.view.RegisterActivity
import cl.keycloud.smartime.view.splash.view.SplashActivity
import com.onesignal.OneSignal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Log in on the login screen of a first start, as a user does: type, tap "Ingresar", read the form. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @get:Rule
    val world = AppWorld()

    private lateinit var splash: FragmentActivity
    /**
     * Looked up again on each use rather than cached, so after the activity is recreated the
     * helpers reach the new fragment, not the destroyed one.
     */
    private val login get() = splash.supportFragmentManager.findFragmentById(R.id.flContainer) as LoginFragment

    private fun field(id: Int) = login.requireView().findViewById<SmartTimeEditText>(id)

    /** Types both fields and taps the button; the loading dialog shows until the result, and then goes away. */
    private fun signIn(email: String, password: String) {
        field(R.id.editTextEmail).setText(email)
        field(R.id.edtPassword).setText(password)
        login.requireView().findViewById<View>(R.id.btnSignin).performClick()
        assertNotNull(login.childFragmentManager.findFragmentByTag("LOADING"))
        waitUntil { login.childFragmentManager.findFragmentByTag("LOADING") == null }
    }

    private fun assertShown(text: Int) = assertTrue(shownTexts(login.requireView()).contains(world.app.getString(text)))

    /**
     * Null when the splash started no activity, which the tests use to show that a failed attempt
     * stayed on the login screen.
     */
    private fun nextScreen() = shadowOf(splash).nextStartedActivity?.component?.className

    @Test
    fun anEnrolledUserSignsInToTheMainScreenAndTheNextStartGoesStraightThere() {
        // enrolled = 1 with an app id set leads to the main screen; a default user, as in the next
        // test, goes to enrolment instead.
        val user = world.user().apply { enrolled = 1; appId = "app-ana" }
        splash = startApp(world.app)
        signIn(user.email, PASSWORD)
        assertEquals(MainActivity::class.java.name, nextScreen())
        assertTrue(splash.isFinishing)
        // The sign-in stores this device's id on the user record held by the fake server.
        assertEquals(GetDeviceIdUseCaseImpl(world.app).id, user.deviceId)
        OneSignal.getTags { assertEquals("empresa Ana Pérez", it.getString("Instancia") + " " + it.getString("Nombre")) }

        // A second start with nothing typed goes straight to the main screen, so the sign-in was
        // remembered.
        splash = startApp(world.app)
        assertEquals(MainActivity::class.java.name, nextScreen())
    }

    @Test
    fun theAccountDecides_refusedOnesSayWhyAndANewOneGoesToEnrolment() {
        val user = world.user()
        splash = startApp(world.app)
        signIn(user.email, "otra-clave")
        assertShown(R.string.invalid_credentials)
        // The same login screen is reused for each attempt: colabStatus 0 shows account_disabled,
        // 2 shows account_blocked, and 1 lets the right password through to RegisterActivity.
        user.colabStatus = 0
        signIn(user.email, PASSWORD)
        assertShown(R.string.account_disabled)
        user.colabStatus = 2
        signIn(user.email, PASSWORD)
        assertShown(R.string.account_blocked)
        user.colabStatus = 1
        signIn(user.email, PASSWORD)
        assertEquals(RegisterActivity::class.java.name, nextScreen())
    }

    @Test
    fun aSignInUnderWayEndsOnTheLoginScreenRecreatedMeanwhile() {
        val user = world.user().apply { colabStatus = 0 }
        // Built through a controller rather than startApp, so the activity can be recreated while
        // the request is in flight.
        val controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
        waitUntil { controller.get().supportFragmentManager.findFragmentById(R.id.flContainer) is LoginFragment }
        splash = controller.get()
        field(R.id.editTextEmail).setText(user.email)
        field(R.id.edtPassword).setText(PASSWORD)
        // Tapped directly instead of through signIn, so nothing waits before the recreation below.
        login.requireView().findViewById<View>(R.id.btnSignin).performClick()
        // The result of the request started on the old activity must show up on the fragment of
        // the recreated one.
        splash = controller.recreate().get()
        waitUntil { login.childFragmentManager.findFragmentByTag("LOADING") == null }
        assertShown(R.string.account_disabled)
    }

    @Test
    fun aMalformedEmailOrAnEmptyPasswordShowsOnItsField() {
        splash = startApp(world.app)
        signIn("ana@", PASSWORD)
        assertEquals(world.app.getString(R.string.invalid_email), field(R.id.editTextEmail).error)
        assertTrue(field(R.id.editTextEmail).isFocused)
        // A valid email now clears the earlier email error, while the empty password gets its own
        // error and the focus.
        signIn("ana@empresa.cl", "")
        assertNull(field(R.id.editTextEmail).error)
        assertEquals(world.app.getString(R.string.password_empty), field(R.id.edtPassword).error)
        assertTrue(field(R.id.edtPassword).isFocused)
        assertNull(nextScreen())
    }

    @Test
    fun withoutAPlayerIdOrTheServerItIsAConnectionError() {
        val user = world.user()
        splash = startApp(world.app)
        // playerId is a private static field of OneSignal, reached by reflection so it can be
        // cleared and later restored.
        val playerId = OneSignal::class.java.getDeclaredField("playerId").apply { isAccessible = true }
        val id = playerId.get(null)
        playerId.set(null, null) // not yet registered with OneSignal
        signIn(user.email, PASSWORD)
        assertShown(R.string.connection_error)
        // Restored before the server is closed, so the second connection error comes from the
        // unreachable server alone.
        playerId.set(null, id)
        world.api.close()
        signIn(user.email, PASSWORD)
        assertShown(R.string.connection_error)
        assertNull(nextScreen())
    }
}
