/*
 * Drives the open-door flow under Robolectric: a tap on the main screen starts the QR screen for a
 * result, the test creates that screen's preview surface and feeds its scanner a built NV21 camera
 * frame, then hands the QR screen's result back to the main screen and waits for its snackbar. The
 * helpers must run in order: openDoor gives the request intent that both startQr and receive need,
 * and show reaches the scanner only after startQr has fired surfaceCreated and read the scanner's
 * camera. One test checks the view model's prefix parsing on its own, another the path where
 * camera permission is refused.
 */
package cl.keycloud.smartime.view.qr

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Camera
import android.view.View
import android.view.ViewGroup
import cl.keycloud.chat.waitUntil
import cl.keycloud.smartime.AppWorld
import cl.keycloud.smartime.R
import cl.keycloud.smartime.idleMain
import cl.keycloud.smartime.view.main.mainScreen
import cl.keycloud.smartime.view.main.snackbar
import cl.keycloud.smartime.view.main.view.MainActivity
import cl.keycloud.smartime.view.main.view.MainFragment
import cl.keycloud.smartime.view.qr.customview.ZXingScannerView
import cl.keycloud.smartime.view.qr.view.QrActivity
import cl.keycloud.smartime.view.qr.viewmodel.QrViewModel
import cl.keycloud.smartime.view.qr.viewmodel.QrViewModelImpl
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Opening a door from the main screen: the QR screen's scanner decodes the camera's preview frames, and the
 * serial goes to the door server.
 */
@RunWith(RobolectricTestRunner::class)
class OpenDoorTest {
    @get:Rule
    val world = AppWorld()

    /** Taps the open-door card; answers the QR screen that the main screen started for its result. */
    private fun MainActivity.openDoor(): Intent {
        findViewById<View>(R.id.btnOpenDoor).performClick()
        idleMain()
        // The main screen must have used startActivityForResult; this intent is the request that
        // receive later answers, so it is kept for the whole test.
        return shadowOf(this).nextStartedActivityForResult.intent
    }

    /** The QR screen, started as Android starts it, with its preview surface created. */
    private fun startQr(intent: Intent): Pair<QrActivity, Camera> {
        val qr = Robolectric.buildActivity(QrActivity::class.java, intent).setup().get()
        val scanner = qr.findViewById<ViewGroup>(R.id.contentFrame).getChildAt(0) as ZXingScannerView
        // Each registered callback is told the surface exists, as a real SurfaceView would be; the
        // camera field is read only after this step.
        shadowOf(scanner).fakeSurfaceHolder.let { holder -> holder.callbacks.forEach { it.surfaceCreated(holder) } }
        // Reflection reads the scanner's private camera field, so frames are pushed into the same
        // Camera object the scanner listens to.
        val camera = ZXingScannerView::class.java.getDeclaredField("camera").apply { isAccessible = true }.get(scanner) as Camera
        return qr to camera
    }

    /** The camera shows a preview frame (NV21) holding the QR code of the text, or nothing. */
    private fun Camera.show(text: String?) {
        val size = parameters.previewSize
        // The code is square, half the preview height on a side; for example, a 640x480 preview
        // gives a 240x240 code.
        val code = text?.let { QRCodeWriter().encode(it, BarcodeFormat.QR_CODE, size.height / 2, size.height / 2) }
        // NV21 is a full-size luma plane followed by interleaved chroma of half that size, hence
        // width*height*3/2 bytes; 128 makes the chroma neutral grey, and only the luma plane is
        // written below.
        val frame = ByteArray(size.width * size.height * 3 / 2) { 128.toByte() }
        for (y in 0 until size.height) for (x in 0 until size.width) {
            // cx and cy centre the code in the frame: with width 640 and a 240-wide code the
            // offset is 200, so x=200 gives cx=0. With no code every pixel stays light.
            val cx = x - (size.width - (code?.width ?: 0)) / 2
            val cy = y - (size.height - (code?.height ?: 0)) / 2
            val dark = code != null && cx in 0 until code.width && cy in 0 until code.height && code[cx, cy]
            // 16 and 235 are the black and white limits of video-range luma.
            frame[y * size.width + x] = (if (dark) 16 else 235).toByte()
        }
        // The shadow camera passes the frame to the registered preview callback; idleMain then
        // runs the main-thread work it queued.
        shadowOf(this).invokePreviewCallback(frame)
        idleMain()
    }

    /**
     * Delivers the QR screen's result code and intent to the main screen as the answer to the
     * original request.
     */
    private fun MainActivity.receive(qr: QrActivity, request: Intent) =
        shadowOf(this).receiveResult(request, shadowOf(qr).resultCode, shadowOf(qr).resultIntent)

    @Test
    fun scanningTheDoorsCodeSendsTheCommand() {
        world.door.serials += "PUERTA-7"
        val main = world.mainScreen().get()
        val request = main.openDoor()
        val (qr, camera) = startQr(request)
        // The serial is what follows the DEVICE_SERIAL_NUMBER: prefix, and the door server knows
        // PUERTA-7, so the screen closes and the door opens.
        camera.show("DEVICE_SERIAL_NUMBER:PUERTA-7")
        assertTrue(qr.isFinishing)
        main.receive(qr, request)
        waitUntil { main.snackbar() == main.getString(R.string.sendCommand) }
        assertEquals(listOf("PUERTA-7"), world.door.opened)
    }

    @Test
    fun otherCodesAreRefusedAndScanningGoesOn() {
        val main = world.mainScreen().get()
        val request = main.openDoor()
        val (qr, camera) = startQr(request)
        // An empty frame decodes to nothing and changes nothing; the URL decodes but lacks the
        // prefix, so the invalid_qr toast shows and the screen stays open.
        camera.show(null)
        camera.show("https://www.example.com")
        assertEquals(qr.getString(R.string.invalid_qr), ShadowToast.getTextOfLatestToast())
        assertFalse(qr.isFinishing)
        // The lower-case prefix still matches, so DESCONOCIDA goes to the door server, which does
        // not know it: the main screen reports connection_error and nothing opens.
        camera.show("device_serial_number:DESCONOCIDA")
        main.receive(qr, request)
        waitUntil { main.snackbar() == main.getString(R.string.connection_error) }
        assertTrue(world.door.opened.isEmpty())
    }

    @Test
    fun theSerialIsWhatFollowsThePrefixInAnyCase() {
        val viewModel = QrViewModelImpl()
        // parseResult posts its state, so the main looper is idled before state.value is read.
        fun parse(text: String) = viewModel.parseResult(text).let { idleMain(); viewModel.state.value }
        // Case is ignored and only the prefix is removed, so the colon inside the serial "A-1:2"
        // stays.
        assertEquals(QrViewModel.QrResult(QrViewModel.State.SUCCESS_RESULT, "A-1:2"), parse("Device_Serial_Number:A-1:2"))
        // Without the prefix the state is FAIL_RESULT and the value is the whole text.
        assertEquals(QrViewModel.QrResult(QrViewModel.State.FAIL_RESULT, "SERIAL:A-1"), parse("SERIAL:A-1"))
    }

    @Test
    fun aRefusedCameraAsksAgainOnTheNextTap() {
        // With the camera denied, a tap asks for the permission instead of starting the QR screen.
        shadowOf(world.app).denyPermissions(Manifest.permission.CAMERA)
        val main = world.mainScreen().get()
        main.findViewById<View>(R.id.btnOpenDoor).performClick()
        idleMain()
        val asked = shadowOf(main).lastRequestedPermission
        assertEquals(MainFragment.PERMISSION_CAMERA_REQUEST_CODE, asked.requestCode)
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        // The denial is answered through the activity, as Android would after its dialog.
        main.onRequestPermissionsResult(MainFragment.PERMISSION_CAMERA_REQUEST_CODE, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idleMain()
        main.findViewById<View>(R.id.btnOpenDoor).performClick()
        idleMain()
        // assertNotSame proves a second request was made, not the first one read again.
        assertNotSame(asked, shadowOf(main).lastRequestedPermission)
        assertEquals(MainFragment.PERMISSION_CAMERA_REQUEST_CODE, shadowOf(main).lastRequestedPermission.requestCode)
        // Drains every started activity to show none of them was the QR screen.
        val started = generateSequence { shadowOf(main).nextStartedActivity }.map { it.component?.className }.toList()
        assertFalse(QrActivity::class.java.name in started)
    }
}
