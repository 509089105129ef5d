// Stand-in for the chat API (ChatConfigurations.hurrierUrl, http://api.vendor.example): GET
// /api/tracking/orders/{orderId}/customer_chat answers the order's chat channel, customer id and session token;
// an unknown order gets 404. Tests and the start command put orders in `orders` and point the app at `url`
// through the system property smartime.chat.url.
package cl.keycloud.stubs.server

import com.sun.net.httpserver.HttpExchange
import java.util.concurrent.ConcurrentHashMap

class ChatApiServer : StubServer() {
    data class Order(val channel: String, val customerId: String, val sessionToken: String?)

    val orders = ConcurrentHashMap<Long, Order>()

    override fun answer(exchange: HttpExchange, segments: List<String>): Pair<Int, Any?> {
        val order = if (exchange.requestMethod == "GET" && segments.size == 5 &&
            segments.take(3) == listOf("api", "tracking", "orders") && segments[4] == "customer_chat"
        ) segments[3].toLongOrNull()?.let { orders[it] } else null
        return if (order == null) {
            404 to mapOf("status" to 404, "message" to "Not Found", "description" to "No such order")
        } else {
            200 to mapOf("status" to 200, "channel" to order.channel, "customer_id" to order.customerId, "session_token" to order.sessionToken)
        }
    }
}
