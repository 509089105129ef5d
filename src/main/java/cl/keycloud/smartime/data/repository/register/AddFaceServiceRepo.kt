/*
 * Declares adding a face from a request, reusing the registration response type for the callback's
 * result.
 */
package cl.keycloud.smartime.data.repository.register

import cl.keycloud.smartime.data.model.request.AddFaceServiceRequest

interface AddFaceServiceRepo {

    fun addFace(
        request: AddFaceServiceRequest,
        callback: (RegisterUserServiceRepo.RegisterServiceRepoResponse) -> Unit
    )
}
