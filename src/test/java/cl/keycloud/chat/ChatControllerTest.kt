/*
 * Robolectric tests of ChatComponent's public calls. Each call runs against a local ChatApiServer,
 * whose url is given as hurrierUrl, and the in-process SendBirdServer. JUnit creates a new
 * instance per test, so the field initializers give every test a component with a reset server and
 * a fresh Koin context. Answers come back through callbacks that record into locals. waitUntil
 * pumps the main looper until they arrive, and the API server is closed after each test.
 */
package cl.keycloud.chat

import android.app.Notification
import androidx.core.app.NotificationCompat
import cl.keycloud.chat.data.model.domain.ChannelInfo
import cl.keycloud.chat.data.model.domain.OrderInfo
import cl.keycloud.chat.data.model.domain.UserDomain
import cl.keycloud.chat.data.model.domain.UserInfo
import cl.keycloud.chat.data.model.response.ChannelResponse
import cl.keycloud.stubs.server.ChatApiServer
import com.sendbird.android.SendBird
import com.sendbird.android.SendBirdServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.ConcurrentHashMap

/**
 * The calls ChatComponent offers its host, over the stand-in chat server and chat API.
 */
@RunWith(RobolectricTestRunner::class)
class ChatControllerTest {

    private val chatApi = ChatApiServer()
    /**
     * Runs once per test instance, because newChatComponent resets the chat server and stops Koin
     * before building.
     */
    private val chat = newChatComponent(TestChatConfigurations(hurrierUrl = chatApi.url))

    @After
    fun closeServer() = chatApi.close()

    private fun addOrder(orderId: Long) {
        // The customer has the session token, and the rider has none.
        SendBirdServer.createUser("customer", "Cliente", "session")
        SendBirdServer.createUser("rider", "Pedro", null)
        SendBirdServer.createChannel("order-channel", "customer", "rider")
        // Links the order id to its channel, customer and token, the three values getChannel
        // answers with.
        chatApi.orders[orderId] = ChatApiServer.Order("order-channel", "customer", "session")
    }

    @Test
    fun connectUserSetsTheNicknameAndAnswersTheOutcome() {
        var connected: Boolean? = null
        chat.connectUser(UserInfo(UserDomain("Ana", "ana"))) { connected = it }
        waitUntil { connected != null }
        assertTrue(connected!!)
        assertEquals("Ana", SendBird.getCurrentUser().nickname)

        // While connections are refused, connectUser must still call back, and with false.
        SendBirdServer.setRefusingConnections(true)
        connected = null
        chat.connectUser(UserInfo(UserDomain("Ana", "ana"))) { connected = it }
        waitUntil { connected != null }
        assertFalse(connected!!)
    }

    @Test
    fun getChannelAnswersTheOrdersChannelOrNullForAnUnknownOrder() {
        addOrder(1001)
        val answers = mutableListOf<ChannelResponse?>()
        chat.getChannel(OrderInfo(1001)) { answers.add(it) }
        waitUntil { answers.size == 1 }
        assertEquals(ChannelResponse("order-channel", "customer", "session"), answers[0])

        // Order 404 is never added to chatApi.orders, so the answer is null.
        chat.getChannel(OrderInfo(404)) { answers.add(it) }
        waitUntil { answers.size == 2 }
        assertNull(answers[1])
    }

    @Test
    fun lookupsAtTheSameTimeEachTryTwiceBeforeAnsweringNull() {
        // Both lookups start together. If each took at least 3000 ms but they ran one after the
        // other, the second would answer after at least 6000 ms, so the 3000 to 5500 window shows
        // they run side by side.
        val start = System.currentTimeMillis()
        val answers = ConcurrentHashMap<Long, Pair<ChannelResponse?, Long>>()
        (404L..405L).forEach { order -> chat.getChannel(OrderInfo(order)) { answers[order] = it to System.currentTimeMillis() - start } }
        waitUntil { answers.size == 2 }
        answers.values.forEach { (answer, millis) -> assertTrue("answered $answer after $millis ms", answer == null && millis in 3000 until 5500) }
    }

    @Test
    fun getUnreadCountAnswersTheUsersUnreadMessages() {
        addOrder(1001)
        // Two rider messages that the customer has not read, hence the expected count of 2.
        SendBirdServer.postMessage("order-channel", "rider", "Voy en camino")
        SendBirdServer.postMessage("order-channel", "rider", "Llegando")
        var count: Int? = null
        chat.getUnreadCount(UserInfo(UserDomain("Cliente", "customer"), "session"), ChannelInfo("order-channel")) { count = it }
        waitUntil { count != null }
        assertEquals(2, count)
    }

    @Test
    fun registerPushFromOrderRegistersTheTokenForTheOrdersCustomer() {
        addOrder(1001)
        chat.registerPushFromOrderId(1001)
        // device-token is TestChatConfigurations' default pushNotificationId. The condition also
        // requires no current user after registering.
        waitUntil { SendBirdServer.getPushTokens("customer") == setOf("device-token") && SendBird.getCurrentUser() == null }
    }

    @Test
    fun registerPushFromUserRegistersTheGivenToken() {
        // An explicitly given token is registered instead of the configured default.
        chat.registerPushFromUserId("ana", "new-token")
        waitUntil { SendBirdServer.getPushTokens("ana") == setOf("new-token") && SendBird.getCurrentUser() == null }
    }

    @Test
    fun chatPushIsRecognisedParsedAndBuiltIntoANotification() {
        // A chat push carries its JSON under the sendbird key, and the order id in the uri query.
        val data = mapOf(
            "sendbird" to """{"custom_type":"order","channel":{"custom_type":"","channel_url":"order-channel","name":"Pedido 00001001"},
                "message":"Hola","message_id":7,"push_alert":"Pedro: Hola","sender":{"id":"rider","name":"Pedro","profile_url":""},
                "recipient":{"id":"customer","name":"Cliente"},"unread_message_count":1}""",
            "uri" to "https://app.example/chat?orderId=1001"
        )
        assertTrue(chat.isSendBirdMessage(data))
        // A map without the sendbird key is not treated as a chat push.
        assertFalse(chat.isSendBirdMessage(mapOf("uri" to "x")))
        // 1001 matches only the uri's orderId, while push.orderId below is the zero-padded number
        // from the channel name.
        assertEquals("1001", chat.getOrder(data))

        val push = chat.parseSendBirdMessage(data)
        assertEquals("order-channel", push.channelUrl)
        assertEquals("00001001", push.orderId)
        assertEquals("Pedro", push.sender!!.senderName)
        assertEquals("Hola", push.message)

        val notification: Notification = chat.getNotificationBuilder(application, push).build()
        assertEquals(R.drawable.ic_push, notification.smallIcon.resId)
        val message = NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(notification)!!.messages[0]
        assertEquals("Hola", message.text)
        assertEquals("Pedro", message.person!!.name)
        // The notification channel id is the chat channel url.
        assertEquals("order-channel", notification.channelId)
    }
}
