package cl.keycloud.smartime.data.remote.face

import cl.keycloud.smartime.data.model.request.AddFaceServiceRequest
import cl.keycloud.smartime.data.model.response.RegisterServiceResponse
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.POST

interface AddFaceApi {

    /**
     * Reuses RegisterServiceResponse as its body type, so changing that model also changes how
     * this endpoint is parsed.
     */
    @POST("/smartimeApp/V1/agregarCara")
    fun addFace(@Body addFace: AddFaceServiceRequest): Deferred<RegisterServiceResponse>
}
