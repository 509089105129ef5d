/*
 * Sends a command as an HTTP POST and reports whether the server answered 200 OK. commandAsync
 * builds the target URL, runs postCommand at once and wraps its Boolean in an already-completed
 * Deferred; postCommand adds no-cache headers, the session's command token and 50-second timeouts.
 */
package cl.keycloud.smartime.data.remote.command

import cl.keycloud.smartime.data.local.sharedpreference.SessionManager
import cl.keycloud.smartime.data.serviceconstants.ServiceConstants
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

class CommandServiceImpl @Inject constructor(
    private val commandApi: CommandApi,
    private val sessionManager: SessionManager
) : CommandService {

    companion object {
        /**
         * Milliseconds, so connect and read may each take up to 50 seconds.
         */
        const val DEFAULT_TIMEOUT = 50000
    }

    @Throws(IOException::class)
    override suspend fun commandAsync(command: String) : Deferred<Boolean>? {
        // The base comes from the smartime.door.url system property when set, otherwise the
        // fallback; the command is appended as SN unencoded.
        val openDoorUrl = "${System.getProperty("smartime.door.url", "http://adms.example")}${ServiceConstants.OPEN_DOOR}?SN=${command}"

        val result = CompletableDeferred<Boolean>()
        // postCommand finishes before this returns, so the Deferred is already complete; an
        // IOException propagates from here instead of being stored in it.
        result.complete(postCommand(openDoorUrl))

        return result
    }

    @Throws(IOException::class)
    private fun postCommand(command: String): Boolean {
        val url: URL
        val connection: HttpURLConnection
        //Create connection
        url = URL(command)
        connection = url.openConnection() as HttpURLConnection
        connection.defaultUseCaches = false
        connection.useCaches = false

        connection.readTimeout = DEFAULT_TIMEOUT
        connection.connectTimeout = DEFAULT_TIMEOUT
        connection.doInput = true
        connection.doOutput = true
        connection.setRequestProperty("Pragma", "no-cache")
        connection.setRequestProperty("Cache-Control", "no-cache")
        connection.setRequestProperty("Expires", "0")

        //TOKEN PARA COMANDOS
        connection.setRequestProperty(
                "Authorization",
            sessionManager.commandToken)

        //Set Method
        connection.requestMethod = "POST"

        //Send request
        connection.connect()

        //Get Response
        return connection.responseCode == HttpURLConnection.HTTP_OK
    }
}
