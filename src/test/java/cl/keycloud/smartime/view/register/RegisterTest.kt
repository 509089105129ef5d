/*
 * Walks enrolment under Robolectric: the names page, then a photo page that starts the camera app,
 * gets a bitmap back, uploads it and waits for the API server's answer. Pages are found as
 * children of the fragment in flContainer, and the visible one is the ViewPager's current item.
 * Photos are 48x48 bitmaps, a skin-coloured block on a plain background or the background alone;
 * the server's face check sees no face in an image of one colour. The register field is set by the
 * test before any helper runs, and every helper reads it.
 */
package cl.keycloud.smartime.view.register

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import cl.keycloud.chat.waitUntil
import cl.keycloud.smartime.AppWorld
import cl.keycloud.smartime.AppWorld.Companion.PASSWORD
import cl.keycloud.smartime.R
import cl.keycloud.smartime.idleMain
import cl.keycloud.smartime.shownTexts
import cl.keycloud.smartime.start
import cl.keycloud.smartime.startApp
import cl.keycloud.smartime.view.main.view.MainActivity
import cl.keycloud.smartime.view.register.customview.BindableImageView
import cl.keycloud.smartime.view.register.view.RegisterActivity
import cl.keycloud.smartime.view.register.view.photo.RegisterPhotoFragment
import cl.keycloud.smartime.view.register.view.user.RegisterUserFragment
import com.google.firebase.auth.FirebaseAuth
import com.onesignal.OneSignal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Enrolment as a new user does it: names, then three face photos taken with the camera app. */
@RunWith(RobolectricTestRunner::class)
class RegisterTest {
    @get:Rule
    val world = AppWorld()

    private lateinit var register: FragmentActivity

    /**
     * The fragment in flContainer hosts the pages in its child fragment manager; single fails the
     * test if there are zero or several fragments of type F, and requireView fails if the page has
     * no view yet.
     */
    private inline fun <reified F : Fragment> page(): View =
        register.supportFragmentManager.findFragmentById(R.id.flContainer)!!.childFragmentManager.fragments
            .single { it is F }.requireView()

    private fun currentPage() = register.findViewById<ViewPager>(R.id.vpContainer).currentItem

    private fun giveNames(name: String?, lastName: String?) {
        // A null argument leaves the field as it was, so text from an earlier call stays; an empty
        // string clears it.
        name?.let { page<RegisterUserFragment>().findViewById<EditText>(R.id.edtName).setText(it) }
        lastName?.let { page<RegisterUserFragment>().findViewById<EditText>(R.id.edtLastName).setText(it) }
        page<RegisterUserFragment>().findViewById<View>(R.id.btnAccept).performClick()
        idleMain()
    }

    private fun tapTakePhoto() {
        page<RegisterPhotoFragment>().findViewById<View>(R.id.btnAccept).performClick()
        idleMain()
    }

    /** The camera app the page started answers with the photo; the page uploads it and waits for the server. */
    private fun answerCamera(photo: Bitmap) {
        // Taking the next started activity also removes it from the queue, so each photo consumes
        // its own camera request.
        val camera = shadowOf(register).nextStartedActivity
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        // The camera app answers with the thumbnail bitmap under the "data" extra, as
        // ACTION_IMAGE_CAPTURE does when no output URI is given.
        shadowOf(register).receiveResult(camera, Activity.RESULT_OK, Intent().putExtra("data", photo))
        idleMain()
        val photoPage = register.supportFragmentManager.findFragmentById(R.id.flContainer)!!.childFragmentManager
            .fragments.single { it is RegisterPhotoFragment }
        // Done once the LOADING dialog is gone, or once the activity has started another screen,
        // which it does after the third photo.
        waitUntil {
            photoPage.childFragmentManager.findFragmentByTag("LOADING") == null ||
                shadowOf(register).peekNextStartedActivity() != null
        }
    }

    /** A photo of a face (a block of skin) on a background, or of the background alone. */
    private fun photo(background: Int, face: Boolean = true) = Bitmap.createBitmap(
        IntArray(48 * 48) { if (face && it % 48 in 14..33 && it / 48 in 10..37) Color.rgb(224, 172, 105) else background },
        48, 48, Bitmap.Config.ARGB_8888
    )

    /**
     * Signs in through FirebaseAuth before starting the register screen directly, skipping splash
     * and login.
     */
    private fun openRegisterSignedIn() = world.user().also {
        FirebaseAuth.getInstance().signInWithEmailAndPassword(it.email, PASSWORD)
        idleMain()
        register = start(RegisterActivity.newIntent(world.app)) as FragmentActivity
    }

    @Test
    fun aNewUserEnrolsWithNamesAndThreePhotosAndReachesTheMainScreen() {
        val user = world.user()
        val splash = startApp(world.app)
        val login = splash.supportFragmentManager.findFragmentById(R.id.flContainer)!!.requireView()
        login.findViewById<EditText>(R.id.editTextEmail).setText(user.email)
        login.findViewById<EditText>(R.id.edtPassword).setText(PASSWORD)
        login.findViewById<View>(R.id.btnSignin).performClick()
        // A signed-in user who is not enrolled is sent on to the register screen, which the test
        // then starts itself.
        waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        register = start(shadowOf(splash).nextStartedActivity) as FragmentActivity

        giveNames("Ana", "Pérez")
        // Three different backgrounds let each upload and each bitmap shown on the page be matched
        // to its photo.
        val photos = listOf(photo(Color.WHITE), photo(Color.LTGRAY), photo(Color.CYAN))
        photos.forEach {
            tapTakePhoto()
            answerCamera(it)
        }

        // The server sets enrolled to 1 only when the third face arrives.
        assertEquals(1, user.enrolled)
        // The first upload is named after the email, the later ones add the photo number.
        assertEquals(listOf("${user.email}.jpg", "${user.email}2.jpg", "${user.email}3.jpg"),
            user.faces.map { Uri.parse(it).lastPathSegment })
        // Collects the bitmaps of every BindableImageView in the page depth first, in child order,
        // so the list follows the layout.
        fun images(view: View): List<Bitmap> = when (view) {
            is BindableImageView -> listOf((view.drawable as BitmapDrawable).bitmap)
            is ViewGroup -> (0 until view.childCount).flatMap { images(view.getChildAt(it)) }
            else -> emptyList()
        }
        assertEquals(photos, images(page<RegisterPhotoFragment>()))
        // The OneSignal tags must carry the instance and the typed names joined by a space.
        OneSignal.getTags { assertEquals("empresa Ana Pérez", it.getString("Instancia") + " " + it.getString("Nombre")) }
        // Once enrolled, the register screen starts the main screen and finishes itself.
        assertEquals(MainActivity::class.java.name, shadowOf(register).nextStartedActivity.component!!.className)
        assertTrue(register.isFinishing)
    }

    @Test
    fun anEmptyNameOrLastNameShowsOnItsField() {
        openRegisterSignedIn()
        // With both fields empty, only the name gets the error and the focus; the last name is
        // checked once the name is filled.
        giveNames(null, null)
        val name = page<RegisterUserFragment>().findViewById<EditText>(R.id.edtName)
        assertEquals(world.app.getString(R.string.name_not_null), name.error)
        assertTrue(name.isFocused)
        giveNames("Ana", null)
        val lastName = page<RegisterUserFragment>().findViewById<EditText>(R.id.edtLastName)
        assertEquals(world.app.getString(R.string.last_name_not_null), lastName.error)
        assertTrue(lastName.isFocused)
        // A validation error keeps the pager on the names page, index 0.
        assertEquals(0, currentPage())
        giveNames("", "Pérez") // a name typed, then cleared
        assertEquals(world.app.getString(R.string.name_not_null), name.error)
        assertEquals(0, currentPage())
        // The last name from the earlier call is still there, so both fields are filled and the
        // pager moves on to the photo page.
        giveNames("Ana", null)
        assertEquals(1, currentPage())
    }

    @Test
    fun aRefusedCameraAsksAgainAndAPhotoWithoutAFaceIsTakenAgain() {
        val user = openRegisterSignedIn()
        giveNames("Ana", "Pérez")
        // The denial is set after the names, so it applies to the photo page's first request.
        shadowOf(world.app).denyPermissions(Manifest.permission.CAMERA)
        /** Android's permission dialog, started by the activity, answers. */
        fun answerPermission(granted: Boolean) {
            val dialog = shadowOf(register).nextStartedActivity
            assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, dialog.action)
            val names = dialog.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
            assertEquals(listOf(Manifest.permission.CAMERA), names.toList())
            if (granted) shadowOf(world.app).grantPermissions(Manifest.permission.CAMERA)
            val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
            shadowOf(register).receiveResult(dialog, Activity.RESULT_OK, Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, intArrayOf(result)))
            idleMain()
        }
        tapTakePhoto()
        answerPermission(granted = false)
        // After a denial nothing is started, not even the camera app.
        assertNull(shadowOf(register).nextStartedActivity)
        tapTakePhoto()
        answerPermission(granted = true)

        // A dark-grey photo has one colour only, so no face is found: the page shows
        // no_face_detected and the server creates no personId.
        answerCamera(photo(Color.DKGRAY, face = false))
        assertTrue(shownTexts(page<RegisterPhotoFragment>()).contains(world.app.getString(R.string.no_face_detected)))
        assertNull(user.personId)
        tapTakePhoto()
        answerCamera(photo(Color.WHITE))
        // Only the retried photo is stored, under the first upload's name; a single face starts no
        // further screen.
        assertEquals(listOf("${user.email}.jpg"), user.faces.map { Uri.parse(it).lastPathSegment })
        assertNull(shadowOf(register).nextStartedActivity)
    }
}
