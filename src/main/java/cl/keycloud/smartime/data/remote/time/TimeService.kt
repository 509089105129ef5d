/*
 * Defines the time lookup that callers use, returning the raw string reply.
 */
package cl.keycloud.smartime.data.remote.time

import kotlinx.coroutines.Deferred

interface TimeService {
    fun timeAsync(): Deferred<String>
}
