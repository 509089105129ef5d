/*
 * Implements the time lookup by returning the injected API's Deferred directly, without awaiting
 * or changing it.
 */
package cl.keycloud.smartime.data.remote.time

import kotlinx.coroutines.Deferred
import javax.inject.Inject

class TimeServiceImpl @Inject constructor(
    private val timeApi: TimeApi
) : TimeService {

    override fun timeAsync(): Deferred<String> {
        return timeApi.timeAsync()
    }

}
