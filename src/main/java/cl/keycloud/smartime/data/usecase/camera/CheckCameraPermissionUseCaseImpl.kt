/*
 * Reports whether the app holds the CAMERA runtime permission by comparing
 * ContextCompat.checkSelfPermission with PERMISSION_GRANTED. It only checks and never prompts the
 * user, so a denied or never-requested permission gives false.
 */
package cl.keycloud.smartime.data.usecase.camera

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import javax.inject.Inject

class CheckCameraPermissionUseCaseImpl @Inject constructor(
    private val context: Context
) : CheckCameraPermissionUseCase{

    override fun checkCameraPermission() : Boolean {
        return ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }
}
