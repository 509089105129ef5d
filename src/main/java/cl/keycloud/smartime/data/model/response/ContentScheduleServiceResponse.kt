/*
 * Wraps the schedule list returned by the content schedule service as a BaseResponse.
 */
package cl.keycloud.smartime.data.model.response

import cl.keycloud.smartime.data.repository.common.BaseResponse
import com.squareup.moshi.Json

class ContentScheduleServiceResponse (
    @Json(name = "schedule") val scheduleList: List<ScheduleResponse>
) : BaseResponse()
