package cl.keycloud.smartime

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import cl.keycloud.smartime.common.view.loading.LoadingController
import cl.keycloud.smartime.databinding.LoginBinding
import cl.keycloud.smartime.databinding.MainBinding
import cl.keycloud.smartime.databinding.RegisterPhotoBinding
import cl.keycloud.smartime.databinding.RegisterUserBinding
import cl.keycloud.smartime.view.login.view.LoginFragment
import cl.keycloud.smartime.view.main.view.MainActivity
import cl.keycloud.smartime.view.main.view.MainFragment
import cl.keycloud.smartime.view.map.view.BackgroundMapFragment
import cl.keycloud.smartime.view.map.view.MapFragment
import cl.keycloud.smartime.view.mark.range.DateRangeActivity
import cl.keycloud.smartime.view.mark.view.MarkActivity
import cl.keycloud.smartime.view.mark.view.MarkFragment
import cl.keycloud.smartime.view.qr.customview.ZXingScannerView
import cl.keycloud.smartime.view.qr.view.QrActivity
import cl.keycloud.smartime.view.qr.view.QrFragment
import cl.keycloud.smartime.view.register.view.RegisterActivity
import cl.keycloud.smartime.view.register.view.RegisterFragment
import cl.keycloud.smartime.view.register.view.photo.RegisterPhotoFragment
import cl.keycloud.smartime.view.register.view.user.RegisterUserFragment
import cl.keycloud.smartime.view.splash.view.SplashActivity
import cl.keycloud.smartime.view.splash.view.SplashFragment
import cl.keycloud.smartime.view.splash.viewmodel.SplashViewModelImpl
import com.google.android.gms.maps.SupportMapFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Each screen starts as Android starts it: its activity and fragments are injected through the
 * App's injectors and their layouts inflate with the views their code looks up.
 */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {

    @Before
    fun stopChatContainer() {
        stopKoin()
    }

    private fun <A : AppCompatActivity> start(activity: Class<A>): A = Robolectric.buildActivity(activity).setup().get()

    private fun AppCompatActivity.fragment(): Fragment = supportFragmentManager.findFragmentById(R.id.flContainer)!!

    private fun Fragment.assertViews(vararg ids: Int) =
        ids.forEach { assertNotNull(resources.getResourceEntryName(it), requireView().findViewById<View>(it)) }

    @Test
    fun splashAndLoginAreInjectedAndInflate() {
        val activity = start(SplashActivity::class.java)
        val splash = activity.fragment() as SplashFragment
        assertTrue(splash.splashViewModel is SplashViewModelImpl)
        splash.assertViews(R.id.animatedSplash, R.id.version)
        assertEquals("Versión 79", splash.requireView().findViewById<TextView>(R.id.version).text)

        val login = LoginFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().replace(R.id.flContainer, login).commitNow()
        assertSame(login.loginViewModel, DataBindingUtil.getBinding<LoginBinding>(login.requireView())!!.viewModel)
        login.assertViews(R.id.container, R.id.editTextEmail, R.id.edtPassword, R.id.btnSignin, R.id.imgLogo)
    }

    @Test
    fun mainScreenWithItsMapsAndLoadingIsInjectedAndInflates() {
        val activity = start(MainActivity::class.java)
        val main = activity.fragment() as MainFragment
        assertSame(main.mainViewModel, DataBindingUtil.getBinding<MainBinding>(main.requireView())!!.mainViewModel)
        assertNotNull(main.sendBirdHandler)
        assertNotNull(main.chatComponent)
        main.assertViews(R.id.coordinator, R.id.contentMapFragment, R.id.contentOptions, R.id.btnStart, R.id.btnEndRest,
            R.id.btnStartBreak, R.id.btnEndBreak, R.id.btnCheckPoint, R.id.btnOpenDoor, R.id.viewMarks, R.id.goToPortal,
            R.id.userMail, R.id.version)

        val map = main.childFragmentManager.findFragmentById(R.id.contentMapFragment) as BackgroundMapFragment
        assertNotNull(map.backgroundMapViewModel)
        assertTrue(map.childFragmentManager.findFragmentById(R.id.map) is SupportMapFragment)

        val dialog = MapFragment.newInstance()
        dialog.showNow(activity.supportFragmentManager, "map")
        dialog.assertViews(R.id.mapFragment, R.id.btnOk, R.id.progressBar, R.id.tvDescription, R.id.tvDate, R.id.tvTime)

        LoadingController.showLoading(main.childFragmentManager)
        assertTrue(main.childFragmentManager.findFragmentByTag("LOADING")!!.isAdded)
        LoadingController.dismissLoading()
    }

    @Test
    fun marksQrRegisterAndDateRangeScreensAreInjectedAndInflate() {
        val marks = start(MarkActivity::class.java).fragment() as MarkFragment
        assertNotNull(marks.markViewModel)
        marks.assertViews(R.id.toolbar, R.id.recyclerView, R.id.progressBar)

        val qr = start(QrActivity::class.java).fragment() as QrFragment
        assertNotNull(qr.qrViewModel)
        qr.assertViews(R.id.toolbar, R.id.contentFrame)
        assertTrue(qr.requireView().findViewById<android.view.ViewGroup>(R.id.contentFrame).getChildAt(0) is ZXingScannerView)

        val register = start(RegisterActivity::class.java).fragment() as RegisterFragment
        assertNotNull(register.registerViewModel)
        val pages = (register.requireView().findViewById<ViewPager>(R.id.vpContainer)).adapter!!
        val user = pages.instantiateItem(register.requireView() as ViewPager, 0) as RegisterUserFragment
        val photo = pages.instantiateItem(register.requireView() as ViewPager, 1) as RegisterPhotoFragment
        assertSame(register.registerUserViewModel, DataBindingUtil.getBinding<RegisterUserBinding>(user.requireView())!!.registerUserViewModel)
        assertSame(register.registerPhotoViewModel, DataBindingUtil.getBinding<RegisterPhotoBinding>(photo.requireView())!!.registerPhotoViewModel)
        user.assertViews(R.id.edtName, R.id.edtLastName, R.id.btnAccept)
        photo.assertViews(R.id.coordinator, R.id.btnAccept)

        val range = start(DateRangeActivity::class.java)
        range.fragment().assertViews(R.id.toolbar, R.id.dpFrom, R.id.dpTo, R.id.btnFilter)
        assertEquals(range.getString(R.string.filter), range.supportActionBar!!.title)
    }
}
