package cl.keycloud.chat

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import cl.keycloud.chat.common.di.ChatComponent
import cl.keycloud.chat.common.di.module.ChatConfigurations
import cl.keycloud.chat.view.chat.adapter.ChatListAdapter
import com.sendbird.android.SendBirdServer
import org.junit.Assert.assertTrue
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The configuration a host hands to ChatComponent; the chat API is at hurrierUrl.
 */
class TestChatConfigurations(
    override var hurrierUrl: String = "http://localhost:1",
    override var chatApiKey: String = "TEST_APP",
    override var pushNotificationId: String = "device-token",
    override var defaultRiderName: String = "Repartidor"
) : ChatConfigurations

val application: Application get() = ApplicationProvider.getApplicationContext()

/**
 * Builds ChatComponent as the app's AppModule does, on an empty chat server. Koin's global context
 * survives between Robolectric tests, so it is stopped first.
 */
fun newChatComponent(configurations: ChatConfigurations = TestChatConfigurations()): ChatComponent {
    stopKoin()
    SendBirdServer.reset()
    return ChatComponent(application, configurations)
}

/**
 * Runs the main looper, where the chat server answers and views lay out, until the condition holds.
 */
fun waitUntil(timeoutMillis: Long = 15000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (condition()) return
        assertTrue("condition not met in time", System.currentTimeMillis() < end)
        Thread.sleep(10)
    }
}

fun nextStartedActivity(): Intent? = shadowOf(application).nextStartedActivity

/**
 * A chat list row as the adapter binds it: text, time and the drawable of its tick.
 */
data class Row(val text: String, val time: String, val tick: Int)

fun RecyclerView.rows(): List<Row> {
    val adapter = adapter as ChatListAdapter
    return (0 until adapter.itemCount).map { position ->
        val holder = adapter.createViewHolder(this, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        val chat = holder as ChatListAdapter.ViewHolderMessageChat
        Row(chat.textChat!!.text.toString(), chat.textDate!!.text.toString(), shadowOf(chat.imageStick!!.drawable).createdFromResId)
    }
}

fun TextView.shown() = text.toString()

fun ImageView.drawableId() = shadowOf(drawable).createdFromResId

class TestSendBirdConfiguration(
    override var chatApiKey: String = "TEST_APP",
    override var pushNotificationId: String = "device-token"
) : cl.keycloud.chat.sendbird.SendBirdConfiguration
