/*
 * Fetches the time from the remote service inside the launchIO block and hands the caller a
 * TimeResponse through the callback. The state is SUCCESSFUL, carrying the value, only when the
 * awaited result is non-null.
 */
package cl.keycloud.smartime.data.repository.time

import cl.keycloud.smartime.common.kotlinextensions.launchIO
import cl.keycloud.smartime.data.model.response.TimeResponse
import cl.keycloud.smartime.data.remote.time.TimeService

import javax.inject.Inject

class TimeServiceRepoImpl @Inject constructor(private var timeService: TimeService) : TimeServiceRepo {
    override fun getTime(callback: (TimeResponse) -> Unit) {
        launchIO {
            try {
                val timeAsUTC = timeService.timeAsync().await()

                // A null result and any Exception thrown while awaiting both produce
                // CONNECTION_ERROR.
                if (timeAsUTC != null)
                    callback(TimeResponse(TimeResponse.State.SUCCESSFUL, timeAsUTC))
                else
                    callback(TimeResponse(TimeResponse.State.CONNECTION_ERROR))
            } catch (ex: Exception) {
                callback(TimeResponse(TimeResponse.State.CONNECTION_ERROR))
            }
        }
    }
}
