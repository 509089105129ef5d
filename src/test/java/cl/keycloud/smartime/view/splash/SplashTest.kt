package cl.keycloud.smartime.view.splash

import cl.keycloud.chat.waitUntil
import cl.keycloud.smartime.AppWorld
import cl.keycloud.smartime.R
import cl.keycloud.smartime.view.login.view.LoginFragment
import cl.keycloud.smartime.view.main.view.MainActivity
import cl.keycloud.smartime.view.splash.view.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    @get:Rule
    val world = AppWorld()

    @Test
    fun aSignedInEnrolledUserOnThisDeviceGoesStraightToTheMainScreen() {
        world.signIn(world.user())
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS)
        waitUntil { shadowOf(splash).nextStartedActivity != null || splash.isFinishing }
        assertTrue(splash.isFinishing)
    }

    @Test
    fun aFirstStartShowsTheLogin() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS)
        waitUntil { splash.supportFragmentManager.findFragmentById(R.id.flContainer) is LoginFragment }
    }
}
