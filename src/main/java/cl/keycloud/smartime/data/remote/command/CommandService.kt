/*
 * Contract for sending a command and learning asynchronously whether it succeeded.
 */
package cl.keycloud.smartime.data.remote.command

import java.io.IOException
import kotlinx.coroutines.Deferred

interface CommandService {
    @Throws(IOException::class)
    suspend fun commandAsync (command: String): Deferred<Boolean>?
}
