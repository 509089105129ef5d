/*
 * Runs the photo step of registration. It observes the injected view model's state stream and maps
 * each state to one UI action: launching the camera, asking for camera permission, showing or
 * hiding the loading dialog, showing a snackbar message, or opening the main screen. Results flow
 * back the other way: the camera thumbnail goes to onTakePhotoResult, and a permission grant calls
 * takePhotoClick again. Injection in onAttach must finish before onViewCreated reads the view
 * model.
 */
package cl.keycloud.smartime.view.register.view.photo

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.annotation.LayoutRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import cl.keycloud.smartime.R
import cl.keycloud.smartime.common.kotlinextensions.observe
import cl.keycloud.smartime.common.view.BindingFragment
import cl.keycloud.smartime.common.view.loading.LoadingController
import cl.keycloud.smartime.databinding.RegisterPhotoBinding
import cl.keycloud.smartime.view.main.view.MainActivity
import cl.keycloud.smartime.view.register.view.RegisterActivity
import cl.keycloud.smartime.view.register.viewmodel.photo.RegisterPhotoViewModel
import cl.keycloud.smartime.view.register.viewmodel.photo.RegisterPhotoViewModel.PhotoState
import cl.keycloud.smartime.view.register.viewmodel.photo.RegisterPhotoViewModel.State
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class RegisterPhotoFragment : BindingFragment<RegisterPhotoBinding>() {

    companion object {

        @JvmStatic
        fun newInstance(): RegisterPhotoFragment = RegisterPhotoFragment()

        /**
         * onActivityResult compares against this code, so only the capture launched by takePhoto
         * is forwarded to the view model.
         */
        const val ACTIVITY_START_CAMERA_APP = 5
        const val PERMISSION_CAMERA_REQUEST_CODE = 4
    }

    @LayoutRes
    override fun getResourceId(): Int = R.layout.fragment_register_photo

    @Inject
    lateinit var registerPhotoViewModel: RegisterPhotoViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The factory hands back the already injected object, so the provider registers that same
        // instance for this fragment instead of building a new one.
        ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            override fun <U : ViewModel> create(modelClass: Class<U>): U {
                return registerPhotoViewModel as U
            }
        }).get(RegisterPhotoViewModel::class.java)

        // Every state emission is routed to onStateChange, and the binding gets the same view
        // model so that layout events reach it.
        observe(this, registerPhotoViewModel.state) { onStateChange(it) }
        binding.registerPhotoViewModel = registerPhotoViewModel
    }

    private fun onStateChange(state: PhotoState) {
        // All message-bearing states end in the same snackbar path, and any state not listed here
        // causes no UI change.
        when (state.state) {
            State.TAKE_PHOTO -> takePhoto()
            State.LOADING -> showLoadingView()
            State.HIDE_LOADING -> hideLoadingView()
            State.UPLOAD_IMAGE -> showDescription(state.message)
            State.UPLOAD_FAIL -> showDescription(state.message)
            State.SHOW_MAIN -> showMainView()
            State.REQUEST_PERMISSION_CAMERA -> requestPermissionCamera()
            State.INVALID_EMAIL -> showDescription(state.message)
            State.USER_UNREGISTERED -> showDescription(state.message)
            State.NO_FACE_DETECTED -> showDescription(state.message)
            State.INFORMATION_ERROR -> showDescription(state.message)
            State.ALREADY_ENROLLED -> showDescription(state.message)
            State.NO_IMAGE_FACE -> showDescription(state.message)
            State.NO_COMPANY -> showDescription(state.message)
            State.ERROR_ADD_FACE -> showDescription(state.message)
            else -> {
            }
        }
    }

    private fun takePhoto() {
        val intent = Intent().apply {
            action = MediaStore.ACTION_IMAGE_CAPTURE
        }
        startActivityForResult(intent, ACTIVITY_START_CAMERA_APP)
    }

    private fun requestPermissionCamera() {
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        val activity = activity as RegisterActivity
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), PERMISSION_CAMERA_REQUEST_CODE)
    }

    private fun showMainView() {
        startActivity(MainActivity.newIntent(context))
        // apply returns the activity, so the fade transition is set before finish. A null activity
        // skips both steps.
        activity?.apply { overridePendingTransition(R.anim.fade_in, R.anim.fade_out) }?.finish()
    }

    private fun showLoadingView() {
        LoadingController.showLoading(childFragmentManager)
    }

    private fun hideLoadingView() {
        LoadingController.dismissLoading()
    }

    private fun showDescription(description: String?) {
        // The loading dialog is dismissed first, so an error state never leaves the spinner over
        // the message.
        hideLoadingView()
        // requireView throws if the view is already destroyed. A null description is shown as the
        // text "null" because of toString.
        val snackbar = Snackbar.make(requireView().findViewById<CoordinatorLayout>(R.id.coordinator), description.toString(), Snackbar.LENGTH_LONG)
        snackbar.view.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.blue, null))
        snackbar.setActionTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
        snackbar.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled capture, any other request code or a missing intent is ignored. A non-Bitmap
        // extra becomes null through the safe cast.
        if (resultCode == Activity.RESULT_OK && requestCode == ACTIVITY_START_CAMERA_APP && data != null) {
            // The camera app returns the thumbnail bitmap under the "data" extra
            registerPhotoViewModel.onTakePhotoResult(data.extras?.get("data") as? Bitmap)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // any on an empty array is false, so an interrupted request with no results still falls
        // through to takePhotoClick. For example, [GRANTED] proceeds, but [GRANTED, DENIED]
        // returns.
        if (grantResults.any { it != PackageManager.PERMISSION_GRANTED }) return

        registerPhotoViewModel.takePhotoClick()
    }

    override fun onAttach(context: Context) {
        // Injecting before super sets registerPhotoViewModel before any view callback can read it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

}
