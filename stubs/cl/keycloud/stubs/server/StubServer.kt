// Base of the stand-in servers for the app's backends (ApiServer, DoorServer, ChatApiServer): an HTTP server
// on this machine's loopback address, on a free port, keeping its data in memory. It starts when built and
// stops on close().
package cl.keycloud.stubs.server

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

abstract class StubServer : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** Scheme, host and port, with no path: the setting that points the app at this server. */
    open val url: String
        get() = "http://${server.address.address.hostAddress}:${server.address.port}"

    init {
        server.createContext("/") { exchange ->
            exchange.use {
                val segments = it.requestURI.rawPath.split('/').filter { s -> s.isNotEmpty() }
                    .map { s -> URLDecoder.decode(s.replace("+", "%2B"), "UTF-8") }
                val (status, body) = try {
                    answer(it, segments)
                } catch (e: RuntimeException) {
                    400 to mapOf("status" to 0, "message" to "Bad request", "description" to e.toString())
                }
                val bytes = gson.toJson(body).toByteArray()
                it.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
                it.sendResponseHeaders(status, bytes.size.toLong())
                it.responseBody.write(bytes)
            }
        }
        server.start()
    }

    /** The status and the body (written as JSON) of a request; segments are the path's, decoded. */
    protected abstract fun answer(exchange: HttpExchange, segments: List<String>): Pair<Int, Any?>

    protected fun bodyOf(exchange: HttpExchange): JsonObject =
        JsonParser.parseString(exchange.requestBody.reader().readText()).asJsonObject

    protected fun JsonObject.text(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString

    override fun close() = server.stop(0)

    private companion object {
        val gson = GsonBuilder().serializeNulls().create()
    }
}
