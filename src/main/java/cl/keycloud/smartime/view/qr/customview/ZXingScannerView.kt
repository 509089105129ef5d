/*
 * Camera preview surface that scans frames for a QR code. The camera and the surface become ready
 * independently, through startCamera and surfaceCreated. Whichever comes second starts the
 * preview, so both calls check the other's state. Frames arrive through one-shot callbacks: a
 * frame without a code re-arms the callback, and a frame with one stops the chain until the host
 * re-arms it. stopCamera and surfaceDestroyed undo the two halves separately.
 */
package cl.keycloud.smartime.view.qr.customview

import android.content.Context
import android.content.res.Configuration
import android.hardware.Camera
import android.view.SurfaceHolder
import android.view.SurfaceView

import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer

/**
 * Camera preview that looks for a QR code in the preview frames. Each frame is decoded with zxing;
 * the first code found goes to the result handler and scanning pauses until resumeCameraPreview.
 */
@Suppress("DEPRECATION")
class ZXingScannerView(context: Context?) : SurfaceView(context), SurfaceHolder.Callback,
    Camera.PreviewCallback {

    interface ResultHandler {
        fun handleResult(rawResult: Result)
    }

    /**
     * If this is null when a code is found, the result is dropped and, because nothing re-arms the
     * callback, scanning stops.
     */
    private var resultHandler: ResultHandler? = null
    private var camera: Camera? = null
    /**
     * Set only by the surface callbacks. It gates startPreview from startCamera.
     */
    private var surfaceReady = false
    private val reader = MultiFormatReader().apply {
        // Only QR is hinted, so other barcode formats are not tried.
        setHints(mapOf(DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE)))
    }

    init {
        holder.addCallback(this)
    }

    fun setResultHandler(resultHandler: ResultHandler) {
        this.resultHandler = resultHandler
    }

    /**
     * Opens the back camera; without one (or when it is busy) nothing is scanned.
     */
    fun startCamera() {
        // A second call is a no-op while a camera is held.
        if (camera != null) return
        camera = try {
            Camera.open()
        } catch (e: RuntimeException) {
            // open() throws a RuntimeException when the camera cannot be opened; that leaves
            // camera null, so every later camera?. call does nothing.
            null
        }
        // If the surface is not ready yet, surfaceCreated starts the preview later.
        if (surfaceReady) startPreview()
    }

    fun stopCamera() {
        camera?.apply {
            // The callback is removed before release, so no frame is delivered for a released
            // camera.
            setPreviewCallback(null)
            stopPreview()
            release()
        }
        camera = null
    }

    fun resumeCameraPreview(resultHandler: ResultHandler) {
        this.resultHandler = resultHandler
        camera?.setOneShotPreviewCallback(this)
    }

    private fun startPreview() {
        camera?.apply {
            // Rotates only the displayed preview. The frame bytes stay in sensor orientation.
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                setDisplayOrientation(90)
            }
            setPreviewDisplay(holder)
            // One-shot means one frame per arming. onPreviewFrame decides whether to arm again.
            setOneShotPreviewCallback(this@ZXingScannerView)
            startPreview()
        }
    }

    /**
     * The preview frame is NV21, whose first plane is the luminance zxing reads.
     */
    override fun onPreviewFrame(data: ByteArray?, camera: Camera) {
        val size = camera.parameters.previewSize
        val result = try {
            // The crop covers the whole frame, 0,0 to width by height, without mirroring.
            // Malformed input surfaces as the IllegalArgumentException caught below.
            val source = PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false)
            reader.decodeWithState(BinaryBitmap(HybridBinarizer(source)))
        } catch (e: ReaderException) {
            null
        } catch (e: IllegalArgumentException) {
            null
        } finally {
            // Runs after every attempt, found or not, so no state from decodeWithState carries
            // into the next frame.
            reader.reset()
        }
        if (result != null) {
            resultHandler?.handleResult(result)
        } else {
            // No code in this frame, so it asks for the next one.
            camera.setOneShotPreviewCallback(this)
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        surfaceReady = true
        startPreview()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        surfaceReady = false
        // Only the preview stops; the camera stays open, and the next surfaceCreated restarts the
        // preview on it.
        camera?.stopPreview()
    }
}
