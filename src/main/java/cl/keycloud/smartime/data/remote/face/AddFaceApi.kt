/*
 * Declares the Retrofit endpoint that posts a face request to the ADD_FACE path and parses the
 * reply as a RegisterServiceResponse.
 */
package cl.keycloud.smartime.data.remote.face

import cl.keycloud.smartime.data.model.request.AddFaceServiceRequest
import cl.keycloud.smartime.data.model.response.RegisterServiceResponse
import cl.keycloud.smartime.data.serviceconstants.ServiceConstants
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.POST

interface AddFaceApi {

    @POST(ServiceConstants.ADD_FACE)
    fun addFace(@Body addFace: AddFaceServiceRequest): Deferred<RegisterServiceResponse>
}
