/*
 * Hosts the main screen, which draws a background map fragment and turns each MainViewModel state
 * into a snackbar, a dialog, a permission request or an activity launch. The injected view model's
 * state feeds onStateChanged, which sends each case to a handler. Dialog buttons and permission
 * grants call executeLastAction. Results from the camera and QR activities go back through
 * onTakePhotoResult and onQrResult. Fields are injected in onAttach, so they exist before
 * onViewCreated sets up the map, the observer and the binding.
 */
package cl.keycloud.smartime.view.main.view

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.app.ActivityCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import cl.keycloud.smartime.R
import cl.keycloud.chat.common.di.ChatComponent
import cl.keycloud.chat.data.model.domain.WrapperInfo
import cl.keycloud.chat.sendbird.SendBirdHandler
import cl.keycloud.smartime.common.kotlinextensions.observe
import cl.keycloud.smartime.common.kotlinextensions.toNotNullable
import cl.keycloud.smartime.common.view.BindingFragment
import cl.keycloud.smartime.common.view.loading.LoadingController
import cl.keycloud.smartime.data.model.domain.DateTime
import cl.keycloud.smartime.data.model.request.Location
import cl.keycloud.smartime.databinding.MainBinding
import cl.keycloud.smartime.view.main.viewmodel.MainViewModel
import cl.keycloud.smartime.view.map.view.BackgroundMapFragment
import cl.keycloud.smartime.view.mark.view.MarkActivity
import cl.keycloud.smartime.view.qr.view.QrActivity
import cl.keycloud.smartime.view.qr.view.QrFragment
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class MainFragment : BindingFragment<MainBinding>() {

    companion object {

        /**
         * The permission request codes and the activity request codes are kept distinct, because
         * onRequestPermissionsResult and onActivityResult each tell requests apart only by these
         * numbers.
         */
        const val PERMISSION_LOCATION_REQUEST_CODE = 3
        const val PERMISSION_CAMERA_REQUEST_CODE = 4
        const val ACTIVITY_START_CAMERA_APP = 5
        const val ACTIVITY_QR_CODE = 6

        @JvmStatic
        fun newInstance() = MainFragment()

    }

    @Inject
    lateinit var mainViewModel: MainViewModel

    @Inject
    lateinit var sendBirdHandler: SendBirdHandler

    private var snackBar : Snackbar? = null

    @Inject
    lateinit var chatComponent: ChatComponent

    /**
     * The map fragment is created with the fragment itself, so showLocation can reach it through
     * this field without looking it up in childFragmentManager.
     */
    private val mapFragment: BackgroundMapFragment = BackgroundMapFragment.newInstance()

    @LayoutRes
    override fun getResourceId(): Int {
        return  R.layout.fragment_main
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // commitNow attaches the map synchronously, so it is in its container before the observer
        // below can deliver a FOUND_LOCATION state.
        childFragmentManager
            .beginTransaction()
            .replace(R.id.contentMapFragment, mapFragment)
            .commitNow()

        // The factory hands back the injected mainViewModel, so the provider registers that same
        // object. The value returned by get is not used, and the fragment keeps working through
        // the field.
        ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <U : ViewModel> create(modelClass: Class<U>): U {
                return mainViewModel as U
            }
        }).get(MainViewModel::class.java)

        observe(mainViewModel.state, ::onStateChanged)

        binding.run {
            // Gives the layout's data binding the same view model the observer listens to, then
            // lets it start its alarm.
            this.mainViewModel = this@MainFragment.mainViewModel
            this@MainFragment.mainViewModel.setupAlarm()
        }

        requireView().findViewById<TextView>(R.id.version)
            .apply {
                text = "Versión 79"
            }

    }

    /**
     * Dispatches on the kind of state and reads only the fields that kind needs. For example,
     * FOUND_LOCATION uses message, location and dateTime, while GO_TO_CHAT uses only wrapperInfo.
     * Any kind not listed falls to the empty else branch and is ignored.
     */
    private fun onStateChanged(state: MainViewModel.MainState) {
        when (state.state) {
            MainViewModel.State.REQUEST_PERMISSION_LOCATION -> requestLocationPermission()
            MainViewModel.State.REQUEST_PERMISSION_CAMERA -> {
                showDescription(state.message)
                requestPermissionCamera()
            }
            MainViewModel.State.FOUND_LOCATION -> showLocation(state.message, state.location, state.dateTime)
            MainViewModel.State.LOCATION_DISABLED -> showEnableLocation(state.message)
            MainViewModel.State.AUTOMATIC_TIME_DISABLED -> showEnableAutomaticTime(state.message)
            MainViewModel.State.MOCK_LOCATION,
            MainViewModel.State.SUCCESSFUL_MARK,
            MainViewModel.State.SEND_COMMAND,
            MainViewModel.State.CONNECTION_ERROR,
            MainViewModel.State.INVALID_IMAGE,
            MainViewModel.State.INVALID_WIFI -> showDescription(state.message)
            MainViewModel.State.LOADING -> showLoadingView()
            MainViewModel.State.TAKE_PHOTO -> takePhoto()
            MainViewModel.State.REQUEST_START_BREAK -> showStartBreakDialog(state.message)
            MainViewModel.State.REQUEST_END_BREAK -> showEndBreakDialog(state.message)
            MainViewModel.State.REQUEST_CHECK_POINT -> showCheckPointDialog(state.message)
            MainViewModel.State.SHOW_MARKS -> startActivity(MarkActivity.newIntent(context))
            // The scanned value comes back through onActivityResult under ACTIVITY_QR_CODE.
            MainViewModel.State.SHOW_QR -> startActivityForResult(QrActivity.newIntent(context), ACTIVITY_QR_CODE)
            MainViewModel.State.GO_TO_PORTAL -> showPortal(state.message)
            MainViewModel.State.GO_TO_CHAT -> showChat(state.wrapperInfo)
            else -> {}
        }
    }

    private fun showLoadingView() = LoadingController.showLoading(childFragmentManager)

    private fun hideLoadingView() = LoadingController.dismissLoading()

    /**
     * No output file is supplied to ACTION_IMAGE_CAPTURE, so the camera app returns a small bitmap
     * in the result's "data" extra, which onActivityResult reads.
     */
    private fun takePhoto() {
        val intent = Intent()
        intent.action = MediaStore.ACTION_IMAGE_CAPTURE
        startActivityForResult(intent, ACTIVITY_START_CAMERA_APP)
    }

    /**
     * The snackbar is indefinite, so it stays until its action opens the location settings and
     * dismisses it, or until dismissSnackbar is called. A null description shows the text "null",
     * since toString on a null String? returns that word.
     */
    fun showEnableLocation(description: String?) {
        hideLoadingView()
        val snack = Snackbar.make(
            requireView().findViewById(R.id.coordinator),
            description.toString(),
            Snackbar.LENGTH_INDEFINITE
        )
            .apply {
                setAction(getString(R.string.enable)) {
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    dismiss()
                }
                view.setBackgroundColor(
                    ResourcesCompat.getColor(
                        this@MainFragment.resources,
                        R.color.blue,
                        null
                    )
                )
                setActionTextColor(
                    ResourcesCompat.getColor(
                        this@MainFragment.resources,
                        R.color.white,
                        null
                    )
                )
            }

        snack.show()
        // Only the most recent snackbar is remembered, so dismissSnackbar closes just that one.
        snackBar = snack
    }

    fun dismissSnackbar(){
        snackBar?.dismiss()
    }

    /**
     * Same shape as showEnableLocation, but the action opens the date and time settings.
     */
    private fun showEnableAutomaticTime(description: String?) {
        hideLoadingView()

        val snack = Snackbar.make(
            requireView().findViewById(R.id.coordinator),
            description.toString(),
            Snackbar.LENGTH_INDEFINITE
        )
            .apply {
                setAction(getString(R.string.change)) {
                    startActivity(Intent(Settings.ACTION_DATE_SETTINGS))
                    dismiss()
                }
                view.setBackgroundColor(
                    ResourcesCompat.getColor(
                            this@MainFragment.resources,
                                R.color.blue,
                                 null
                    )
                )
                setActionTextColor(
                    ResourcesCompat.getColor(
                            this@MainFragment.resources,
                                R.color.white,
                                 null
                    )
                )
            }

        snack.show()
        snackBar = snack
    }

    private fun showPortal(url: String?) {
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(browserIntent)
    }

    /**
     * Returns early when the fragment is no longer attached, after the loading view has already
     * been dismissed. With no wrapperInfo, nothing further happens.
     */
    private fun showChat(wrapperInfo: WrapperInfo?) {
        LoadingController.dismissLoading()
        if (context == null) return
        wrapperInfo?.let { info ->
            val id = info.userInfo?.userDomain?.id.toNotNullable()
            sendBirdHandler.loginUser(
                    id,
                info.userInfo?.userDomain?.name.toNotNullable()
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Disconnects the chat handler every time this screen comes back to the foreground.
        sendBirdHandler.disconnect()
    }

    /**
     * Every plain message goes through here. It hides the loading view first, so a state that ends
     * a LOADING phase also clears the spinner. LENGTH_LONG makes the snackbar close on its own.
     */
    fun showDescription(description: String?) {
        hideLoadingView()
        val snack = Snackbar.make(
            requireView().findViewById(R.id.coordinator),
            description.toString(),
            Snackbar.LENGTH_LONG
        ).apply {
            view.setBackgroundColor(
                ResourcesCompat.getColor(
                        this@MainFragment.resources,
                            R.color.blue,
                             null
                )
            )
            setActionTextColor(
                ResourcesCompat.getColor(
                        this@MainFragment.resources,
                            R.color.white,
                             null
                )
            )
        }

        snack.show()
        snackBar = snack
    }

    private fun showLocation(description: String?, location: Location?, dateTime: DateTime?) {
        // The description, day and hour are joined with spaces. For example, "A", "D" and "H" give
        // "A D H", and a null dateTime gives "A null null".
        showDescription("$description ${dateTime?.day} ${dateTime?.hour}")
        mapFragment.showLocation(location)
    }

    /**
     * The request goes through the host activity. The cast throws if that activity is not a
     * MainActivity.
     */
    private fun requestPermissionCamera() {
        ActivityCompat.requestPermissions(
            activity as MainActivity,
            arrayOf(Manifest.permission.CAMERA),
            PERMISSION_CAMERA_REQUEST_CODE
        )
    }

    private fun requestLocationPermission() {
        ActivityCompat.requestPermissions(
            activity as MainActivity,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            PERMISSION_LOCATION_REQUEST_CODE
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed results are dropped, so the view model hears nothing when the user
        // backs out of the camera or the QR screen.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                ACTIVITY_START_CAMERA_APP -> {
                    data?.let { intent ->
                        val extras = intent.extras
                        // The safe cast passes null to onTakePhotoResult when the extra is missing
                        // or is not a Bitmap.
                        mainViewModel.onTakePhotoResult(extras?.get("data") as? Bitmap)
                    }
                }
                ACTIVITY_QR_CODE -> {
                    data?.let { intent ->
                        mainViewModel.onQrResult(intent.getStringExtra(QrFragment.RESULT))
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<out String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the location code is handled here, and a full grant retries the pending action
        // through executeLastAction. Every other code, the camera code included, is passed on to
        // the map fragment found by its container id.
        when (requestCode) {
            PERMISSION_LOCATION_REQUEST_CODE -> {
                if (grantResults.all { permissionIsGranted -> permissionIsGranted == PackageManager.PERMISSION_GRANTED}) {
                    mainViewModel.executeLastAction()
                }
            } else ->
                childFragmentManager
                    .findFragmentById(R.id.contentMapFragment)
                    ?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Cancel only closes the dialog. The positive button runs the view model's pending action. The
     * two dialogs below follow the same pattern and differ only in their button labels.
     */
    private fun showStartBreakDialog(description: String?){

        hideLoadingView()

        AlertDialog.Builder(context)
            .setMessage(description)
            .setCancelable(true)
            .setNegativeButton(R.string.cancel) { _, _ ->
            }.setPositiveButton(R.string.start_button) { _, _ ->
                mainViewModel.executeLastAction()
            }.show()
    }

    private fun showEndBreakDialog(description: String?) {

        hideLoadingView()

        AlertDialog.Builder(context)
            .setMessage(description)
            .setCancelable(true)
            .setNegativeButton(R.string.cancel) { _, _ ->
            }.setPositiveButton(R.string.end_button) { _, _ ->
                mainViewModel.executeLastAction()
            }.show()
    }

    private fun showCheckPointDialog(description: String?) {

        hideLoadingView()

        AlertDialog.Builder(context)
            .setMessage(description)
            .setCancelable(true)
            .setNegativeButton(R.string.cancel) { _, _ ->
            }.setPositiveButton(R.string.execute_mark) { _, _ ->
                mainViewModel.executeLastAction()
            }.show()
    }

    /**
     * Injection runs before super.onAttach, so the lateinit fields are filled before any later
     * lifecycle callback reads them.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
