package cl.keycloud.smartime

import android.view.View
import cl.keycloud.smartime.view.main.view.MainActivity
import cl.keycloud.smartime.view.map.view.MapFragment
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The screen that no other test opens starts as Android starts it: injected through the main screen's
 * injector, its layout inflates with the views its code looks up.
 */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {

    @Before
    fun stopChatContainer() {
        stopKoin()
    }

    @Test
    fun mapDialogIsInjectedAndInflates() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dialog = MapFragment.newInstance()
        dialog.showNow(activity.supportFragmentManager, "map")
        listOf(R.id.mapFragment, R.id.btnOk, R.id.progressBar, R.id.tvDescription, R.id.tvDate, R.id.tvTime)
            .forEach { assertNotNull(dialog.resources.getResourceEntryName(it), dialog.requireView().findViewById<View>(it)) }
    }
}
