/*
 * Contract for fetching the time from a remote service through a callback.
 */
package cl.keycloud.smartime.data.repository.time

import cl.keycloud.smartime.data.model.response.TimeResponse

interface TimeServiceRepo {
    fun getTime(callback: (TimeResponse) -> Unit)
}
