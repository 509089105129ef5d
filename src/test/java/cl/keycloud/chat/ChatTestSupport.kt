package cl.keycloud.chat

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import cl.keycloud.chat.common.di.ChatComponent
import cl.keycloud.chat.common.di.module.ChatConfigurations
import com.sendbird.android.SendBirdServer
import org.junit.Assert.assertTrue
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf

/**
 * The configuration a host hands to ChatComponent; the chat API is at hurrierUrl.
 */
class TestChatConfigurations(
    override var hurrierUrl: String = "http://127.0.0.1:1",
    override var chatApiKey: String = "TEST_APP",
    override var pushNotificationId: String = "device-token",
    override var defaultRiderName: String = "Repartidor"
) : ChatConfigurations

/**
 * Builds ChatComponent as the app's AppModule does, on an empty chat server. Koin's global context
 * survives between Robolectric tests, so it is stopped first.
 */
fun newChatComponent(configurations: ChatConfigurations = TestChatConfigurations()): ChatComponent {
    stopKoin()
    SendBirdServer.reset()
    return ChatComponent(ApplicationProvider.getApplicationContext<Application>(), configurations)
}

/**
 * Runs the main looper, where the chat server answers, until the condition holds.
 */
fun waitUntil(timeoutMillis: Long = 10000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        assertTrue("condition not met in time", System.currentTimeMillis() < end)
        Thread.sleep(10)
    }
}
