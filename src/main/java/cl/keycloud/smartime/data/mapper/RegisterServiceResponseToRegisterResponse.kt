/*
 * Copies error, code, message, personId and instance from the service response into the domain
 * RegisterResponse in constructor order, without transforming any of them.
 */
package cl.keycloud.smartime.data.mapper

import cl.keycloud.smartime.data.model.domain.RegisterResponse
import cl.keycloud.smartime.data.model.response.RegisterServiceResponse

class RegisterServiceResponseToRegisterResponse : Mapper<RegisterServiceResponse, RegisterResponse> {

    override fun map(registerServiceResponse: RegisterServiceResponse): RegisterResponse {
        return RegisterResponse(registerServiceResponse.error, registerServiceResponse.code, registerServiceResponse.message,
                registerServiceResponse.personId, registerServiceResponse.instance)
    }
}
