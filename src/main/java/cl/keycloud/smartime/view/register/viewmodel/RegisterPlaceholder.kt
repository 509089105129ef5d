/*
 * Turns the registration flow's user-facing messages into strings from the injected Context's
 * resources, with one no-argument method per message. Each call looks the resource up again, so
 * the text follows the Context's current configuration and nothing is cached. Most methods match a
 * value of RegisterPhotoViewModel.State, for example noFaceDetected for NO_FACE_DETECTED, though
 * no mapping between them is made here.
 */
package cl.keycloud.smartime.view.register.viewmodel

import android.content.Context

import cl.keycloud.smartime.R

import javax.inject.Inject

/**
 * Whichever Context Dagger supplies decides which resources and locale these strings come from.
 */
class RegisterPlaceholder @Inject constructor(private val context: Context){

    fun wrongName(): String = context.getString(R.string.name_not_null)
    fun wrongLastName(): String = context.getString(R.string.last_name_not_null)
    fun cameraPermission(): String = context.getString(R.string.camera_permission)
    fun uploadingPhoto(): String = context.getString(R.string.uploading_photo)
    fun invalidImage(): String = context.getString(R.string.invalid_image)
    fun uploadingImage(): String = context.getString(R.string.uploading_image)
    fun uploadImage(): String = context.getString(R.string.upload_image)
    fun userUnregistered(): String = context.getString(R.string.user_unregistered)
    fun noImageFace(): String = context.getString(R.string.no_image_face)
    fun noCompany(): String = context.getString(R.string.no_company)
    fun errorAddFace(): String = context.getString(R.string.error_add_face)
    fun alreadyEnrolled(): String = context.getString(R.string.already_enrolled)
    fun informationError(): String = context.getString(R.string.information_error)
    fun noFaceDetected(): String = context.getString(R.string.no_face_detected)
    fun invalidEmail(): String = context.getString(R.string.invalid_email)
    fun uploadFail(): String = context.getString(R.string.upload_fail)

}
