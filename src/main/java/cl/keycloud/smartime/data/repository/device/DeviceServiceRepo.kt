/*
 * Contract for the device-saving repository. A DeviceServiceRequest goes in, and only an outcome
 * state comes out through liveData.
 */
package cl.keycloud.smartime.data.repository.device

import cl.keycloud.smartime.data.model.request.DeviceServiceRequest
import cl.keycloud.smartime.data.repository.common.BaseResponse.State
import cl.keycloud.smartime.data.repository.common.Repository
import cl.keycloud.smartime.data.repository.device.DeviceServiceRepo.DeviceServiceRepoResponse

interface DeviceServiceRepo : Repository<DeviceServiceRequest, DeviceServiceRepoResponse> {

    /**
     * Carries no payload, because the implementation reduces the server reply to SUCCESSFUL or
     * CONNECTION_ERROR.
     */
    data class DeviceServiceRepoResponse(val state: State)
}
