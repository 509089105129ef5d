/*
 * Feeds Firebase Cloud Messaging events to SmartimeFirebaseMessagingService, built by Robolectric
 * inside the AppWorld rule. A push without a chat payload must post nothing. A chat push, carried
 * under the "sendbird" data key, must post one messaging-style notification with the sender's name
 * and text. A new token must end up on the chat server for the signed-in user, with the chat user
 * logged out again afterwards. The two token tests cover a process started by the token refresh
 * and a process a chat push started first.
 */
package cl.keycloud.smartime.common.fcm

import android.content.Context
import android.app.NotificationManager
import androidx.core.app.NotificationCompat
import cl.keycloud.chat.waitUntil
import cl.keycloud.smartime.AppWorld
import com.google.firebase.messaging.RemoteMessage
import com.sendbird.android.SendBird
import com.sendbird.android.SendBirdServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Pushes and push tokens that Firebase Cloud Messaging hands to the app's messaging service.
 */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    /**
     * Resets the servers, Koin and the simulated device before each test and closes them after it.
     */
    @get:Rule
    val world = AppWorld()

    /**
     * Only create() runs, as when the system starts the service to deliver a message.
     */
    private fun service() = Robolectric.buildService(SmartimeFirebaseMessagingService::class.java).create().get()

    private fun push(data: Map<String, String>) = RemoteMessage.Builder("app@fcm.googleapis.com").setData(data).build()

    /**
     * The chat payload is a JSON string. Its sender name and message text are what the
     * notification must show.
     */
    private val chatPush = push(mapOf("sendbird" to """{"custom_type":"","channel":{"custom_type":"","channel_url":"canal-1","name":"Equipo"},
        "message":"¿Marcaste tu entrada?","message_id":3,"push_alert":"Bruno: ¿Marcaste tu entrada?",
        "sender":{"id":"bruno@empresa.cl","name":"Bruno","profile_url":""},
        "recipient":{"id":"ana@empresa.cl","name":"Ana"},"unread_message_count":1}"""))

    /**
     * A getter, so each read sees the notifications posted so far.
     */
    private val notifications get() = shadowOf(world.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    @Test
    fun aChatPushShowsTheSendersMessageAndOtherPushesShowNothing() {
        val service = service()
        service.onMessageReceived(push(mapOf("title" to "Aviso", "body" to "Reunión a las 10")))
        assertTrue(notifications.isEmpty())

        service.onMessageReceived(chatPush)
        val message = NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(notifications.single())!!.messages.single()
        assertEquals("Bruno" to "¿Marcaste tu entrada?", message.person!!.name to message.text)
    }

    /** Firebase starts the process for the refresh: neither the splash nor the login has run. */
    @Test
    fun aNewTokenIsRegisteredForTheSignedInUsersChatInAProcessThatAPushStarted() {
        val user = world.user()
        world.signIn(user)
        service().onNewToken("token-2")
        // Waits until the server holds exactly the new token for the user and the chat user is
        // logged out again.
        waitUntil { SendBirdServer.getPushTokens(user.email) == setOf("token-2") && SendBird.getCurrentUser() == null }
    }

    /** The push uses the chat first; a token that follows in the same process still reaches it. */
    @Test
    fun aTokenAfterAChatPushThatStartedTheProcessIsRegisteredForTheSignedInUser() {
        val user = world.user()
        world.signIn(user)
        val service = service()
        service.onMessageReceived(chatPush)
        // The chat push posts its notification first. The token that follows in the same process
        // must still be registered for the user.
        assertEquals(1, notifications.size)
        service.onNewToken("token-3")
        waitUntil { SendBirdServer.getPushTokens(user.email) == setOf("token-3") && SendBird.getCurrentUser() == null }
    }
}
