// Stand-in for the door-command server (http://adms.example): POST /commands/opendoor?SN=<serial> opens the
// door of a known serial (200, and the serial is logged in `opened`); another serial gets 404. Tests and the
// start command add serials to `serials` and point the app at `url` through the system property
// smartime.door.url.
package cl.keycloud.stubs.server

import com.sun.net.httpserver.HttpExchange
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class DoorServer : StubServer() {
    val serials: MutableSet<String> = ConcurrentHashMap.newKeySet()
    val opened = CopyOnWriteArrayList<String>()

    override fun answer(exchange: HttpExchange, segments: List<String>): Pair<Int, Any?> {
        val serial = exchange.requestURI.rawQuery?.split('&')?.firstOrNull { it.startsWith("SN=") }
            ?.let { java.net.URLDecoder.decode(it.substring(3), "UTF-8") }
        if (exchange.requestMethod != "POST" || segments != listOf("commands", "opendoor") || serial !in serials) {
            return 404 to mapOf("status" to 404)
        }
        opened += serial
        return 200 to mapOf("status" to 200)
    }
}
