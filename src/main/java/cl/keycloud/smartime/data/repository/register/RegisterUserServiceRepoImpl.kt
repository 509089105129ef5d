/*
 * Sends a registration request through RegisterService inside launchIO and hands the awaited
 * result to the callback. It follows the same flow as the add-face repository: a non-null result
 * yields SUCCESSFUL with that result, while a null result or any thrown exception yields
 * CONNECTION_ERROR.
 */
package cl.keycloud.smartime.data.repository.register

import cl.keycloud.smartime.common.kotlinextensions.launchIO
import cl.keycloud.smartime.data.model.request.RegisterServiceRequest
import cl.keycloud.smartime.data.remote.register.RegisterService
import cl.keycloud.smartime.data.repository.common.BaseResponse
import javax.inject.Inject

class RegisterUserServiceRepoImpl @Inject constructor(
    private val registerService: RegisterService
) : RegisterUserServiceRepo {

    override fun register(
        request: RegisterServiceRequest,
        callback: (RegisterUserServiceRepo.RegisterServiceRepoResponse) -> Unit
    ) {
        launchIO {
            try {
                // Errors thrown by the request or by await land in the catch below.
                val response = registerService.registerAsync(request).await()
                response?.let { registered ->
                    callback(RegisterUserServiceRepo.RegisterServiceRepoResponse(BaseResponse.State.SUCCESSFUL, registered))
                } ?: run {
                    callback(RegisterUserServiceRepo.RegisterServiceRepoResponse(BaseResponse.State.CONNECTION_ERROR))
                }
            } catch (ex: Exception) {
                // Every exception type maps to the same CONNECTION_ERROR state, with no response.
                callback(RegisterUserServiceRepo.RegisterServiceRepoResponse(BaseResponse.State.CONNECTION_ERROR))
            }
        }
    }
}
