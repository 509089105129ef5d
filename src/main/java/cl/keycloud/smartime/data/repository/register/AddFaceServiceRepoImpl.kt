/*
 * Sends an add-face request through AddFaceService inside launchIO and maps the awaited result to
 * a callback response. A non-null result gives SUCCESSFUL with that result; a null result or any
 * exception gives CONNECTION_ERROR with no response.
 */
package cl.keycloud.smartime.data.repository.register

import cl.keycloud.smartime.common.kotlinextensions.launchIO
import cl.keycloud.smartime.data.model.request.AddFaceServiceRequest
import cl.keycloud.smartime.data.remote.face.AddFaceService
import cl.keycloud.smartime.data.repository.common.BaseResponse
import javax.inject.Inject

class AddFaceServiceRepoImpl @Inject constructor(
    private val addFaceService: AddFaceService
) : AddFaceServiceRepo {

    override fun addFace(
        request: AddFaceServiceRequest,
        callback: (RegisterUserServiceRepo.RegisterServiceRepoResponse) -> Unit
    ) {
        // The callback is invoked from within the launchIO block, so its thread depends on
        // launchIO.
        launchIO {
            try {
                val response = addFaceService.addFaceAsync(request).await()
                response?.let {
                    callback(RegisterUserServiceRepo.RegisterServiceRepoResponse(BaseResponse.State.SUCCESSFUL, response))
                } ?: run {
                    callback(RegisterUserServiceRepo.RegisterServiceRepoResponse(BaseResponse.State.CONNECTION_ERROR))
                }
            } catch (ex: Exception){
                callback(RegisterUserServiceRepo.RegisterServiceRepoResponse(BaseResponse.State.CONNECTION_ERROR))
            }
        }
    }
}
