/*
 * Implements AddFaceService by passing each request straight to the injected AddFaceApi proxy.
 */
package cl.keycloud.smartime.data.remote.face

import cl.keycloud.smartime.data.model.request.AddFaceServiceRequest
import cl.keycloud.smartime.data.model.response.RegisterServiceResponse
import javax.inject.Inject
import kotlinx.coroutines.Deferred

class AddFaceServiceImpl @Inject constructor(
    private val addFaceApi: AddFaceApi
): AddFaceService {

    override fun addFaceAsync(request: AddFaceServiceRequest): Deferred<RegisterServiceResponse> {
        // Nothing is mapped or caught here, so any failure surfaces only when the caller awaits
        // the Deferred.
        return addFaceApi.addFace(request)
    }
}
