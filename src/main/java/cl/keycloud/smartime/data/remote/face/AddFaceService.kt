/*
 * Interface through which callers submit a face request and receive a Deferred
 * RegisterServiceResponse.
 */
package cl.keycloud.smartime.data.remote.face

import cl.keycloud.smartime.data.model.request.AddFaceServiceRequest
import cl.keycloud.smartime.data.model.response.RegisterServiceResponse
import kotlinx.coroutines.Deferred

interface AddFaceService {

    fun addFaceAsync(request: AddFaceServiceRequest): Deferred<RegisterServiceResponse>
}
