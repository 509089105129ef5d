/*
 * Declares user registration that reports its outcome through a callback carrying a shared state
 * and an optional server response.
 */
package cl.keycloud.smartime.data.repository.register

import cl.keycloud.smartime.data.model.request.RegisterServiceRequest
import cl.keycloud.smartime.data.model.response.RegisterServiceResponse
import cl.keycloud.smartime.data.repository.common.BaseResponse

interface RegisterUserServiceRepo {

    /**
     * In the implementations shown, response is set only together with SUCCESSFUL.
     */
    data class RegisterServiceRepoResponse(
        val state: BaseResponse.State,
        val response: RegisterServiceResponse? = null
    )

    fun register(
        request: RegisterServiceRequest,
        callback: (RegisterServiceRepoResponse) -> Unit
    )
}
