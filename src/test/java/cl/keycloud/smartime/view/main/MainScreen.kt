package cl.keycloud.smartime.view.main

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import cl.keycloud.chat.waitUntil
import cl.keycloud.smartime.AppWorld
import cl.keycloud.smartime.view.main.view.MainActivity
import cl.keycloud.smartime.view.splash.view.SplashActivity
import cl.keycloud.stubs.server.ApiServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The main screen as a signed-in user reaches it: the app starts at its splash, which checks the user
 * and opens the main screen.
 */
fun AppWorld.mainScreen(user: ApiServer.User = user()): ActivityController<MainActivity> {
    signIn(user)
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    var main: Intent? = null
    waitUntil { shadowOf(splash).nextStartedActivity?.also { main = it } != null }
    return Robolectric.buildActivity(MainActivity::class.java, main).setup()
}

/** The text of the snackbar on screen, if any. */
fun Activity.snackbar(): String? =
    findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()
