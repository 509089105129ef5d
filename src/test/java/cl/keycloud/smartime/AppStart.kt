package cl.keycloud.smartime

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The start command (README, "Start"): `mvn -B test -Dtest=AppStart`. The app starts as Android starts it, in the
 * world of [AppWorld] (the stand-in servers, the simulated device): the Application, then the manifest's launcher
 * activity; the main looper runs until the splash has decided, an activity it starts is started too, and the
 * screen is saved as target/start/<activity>.png and its texts printed. With -Dstart.user=enrolled a signed-in,
 * enrolled user on this device starts (the main screen); without it, a first start (the login).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {
    @get:Rule
    val world = AppWorld()

    @Test
    fun start() {
        if (System.getProperty("start.user") == "enrolled") world.signIn(world.user())
        var activity: Activity = startApp(world.app)
        shadowOf(activity).nextStartedActivity?.let { activity = start(it) }
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)

        val screen = activity.window.decorView
        screen.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        screen.layout(0, 0, 720, 1280)
        val bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        val png = File("target/start/${activity.javaClass.simpleName}.png").absoluteFile
        png.parentFile.mkdirs()
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: ${activity.javaClass.name}, saved as $png")
        shownTexts(screen).forEach { println("  $it") }
    }
}
