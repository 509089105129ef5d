/*
 * Drives the 1:1 chat screen under Robolectric against an in-process chat server. The init block
 * creates two users and a channel between them. open() asks the chat component to show the chat
 * and builds the activity from the intent it started, and openConnected() then waits until the
 * loading view is gone. The extension helpers read and drive the screen: they type, send once the
 * send button enables, and find the connection-error dialog. The tests change server state through
 * SendBirdServer and poll with waitUntil until the rows, ticks or views follow. The users and
 * channel must exist before open() runs, and the chat API server is closed after each test.
 */
package cl.keycloud.chat

import android.app.Dialog
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cl.keycloud.chat.common.kotlinextensions.toFormattedDateString
import cl.keycloud.chat.common.view.customview.ButtonSendChat
import cl.keycloud.chat.data.model.domain.BundleEventChatClosed
import cl.keycloud.chat.data.model.domain.BundleEventChatOpened
import cl.keycloud.chat.data.model.domain.BundleEventChatSent
import cl.keycloud.chat.data.model.domain.ChannelInfo
import cl.keycloud.chat.data.model.domain.ChatInfo
import cl.keycloud.chat.data.model.domain.OrderInfo
import cl.keycloud.chat.data.model.domain.UserDomain
import cl.keycloud.chat.data.model.domain.UserInfo
import cl.keycloud.chat.data.model.domain.WrapperInfo
import cl.keycloud.chat.data.usecase.event.ChatEventImpl
import cl.keycloud.chat.view.chat.UserChatActivity
import cl.keycloud.chat.view.users.UsersListActivity
import cl.keycloud.chat.view.view.ConnectionErrorDialog
import cl.keycloud.stubs.server.ChatApiServer
import com.sendbird.android.SendBird
import com.sendbird.android.SendBirdServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.util.Date

/**
 * The chat screen of a 1:1 channel between "me" and the rider "Pedro", over the stand-in chat server.
 */
@RunWith(RobolectricTestRunner::class)
class UserChatTest {

    /**
     * A new chat API server for each test instance. Its url goes into the component's
     * configuration so the chat talks to it, and closeServer releases it after the test.
     */
    private val chatApi = ChatApiServer()
    private val chat = newChatComponent(TestChatConfigurations(hurrierUrl = chatApi.url))

    /**
     * Runs once per test, because JUnit builds a new instance for each test method, so the users
     * and channel are on the server before any activity opens.
     */
    init {
        SendBirdServer.createUser("me", "Yo", null)
        SendBirdServer.createUser("rider", "Pedro", null)
        SendBirdServer.createChannel("channel", "me", "rider")
    }

    @After
    fun closeServer() = chatApi.close()

    /**
     * The default WrapperInfo opens the channel named "channel" as user "me" with no order.
     * showChat only starts an activity, so the test takes that intent with nextStartedActivity and
     * builds the activity through setup (create, start, resume).
     */
    private fun open(wrapperInfo: WrapperInfo = WrapperInfo(null, UserInfo(UserDomain("Yo", "me")), ChatInfo(null, false, false), ChannelInfo("channel"), false)): ActivityController<UserChatActivity> {
        chat.showChat(application, wrapperInfo)
        return Robolectric.buildActivity(UserChatActivity::class.java, nextStartedActivity()).setup()
    }

    /**
     * Being connected is judged only by the loading view turning GONE, through connected().
     */
    private fun openConnected() = open().also { controller -> waitUntil { controller.get().connected() } }

    private fun UserChatActivity.connected() = findViewById<View>(R.id.progressLoading).visibility == View.GONE

    private val UserChatActivity.list get() = findViewById<RecyclerView>(R.id.recyclerView)

    private fun UserChatActivity.type(text: String) = findViewById<EditText>(R.id.edittextGroupChatMessage).setText(text)

    /**
     * The click is made only once the send button is enabled after typing.
     */
    private fun UserChatActivity.send(text: String) {
        type(text)
        val button = findViewById<ButtonSendChat>(R.id.buttonGroupChatSend)
        waitUntil { button.isEnabled }
        button.performClick()
    }

    /**
     * Looks for the dialog among the child fragments of the activity's single fragment. single()
     * throws if the activity holds no fragment or several, and the result is null while no
     * ConnectionErrorDialog is added.
     */
    private fun UserChatActivity.errorDialog() =
        supportFragmentManager.fragments.single().childFragmentManager.fragments.filterIsInstance<ConnectionErrorDialog>().singleOrNull()?.dialog

    /**
     * Waits for a showing dialog that is a different instance from previous, so after a retry the
     * test gets the new dialog and not the one already clicked. Passing null accepts the first
     * dialog shown.
     */
    private fun UserChatActivity.errorDialogAfter(previous: Dialog?): Dialog {
        waitUntil { errorDialog()?.let { it.isShowing && it !== previous } == true }
        return errorDialog()!!
    }

    private fun Dialog.click(button: Int) = findViewById<Button>(button).performClick()

    /**
     * Formats a server timestamp as hours and minutes, the way rows show it, so expected rows
     * compare equal to the displayed ones.
     */
    private fun time(createdAt: Long) = Date(createdAt).toFormattedDateString("HH:mm")

    @Test
    fun sentMessagesShowAsSendingThenSentInOrder() {
        val activity = openConnected().get()
        assertEquals(emptyList<Row>(), activity.list.rows())

        activity.send("Hola")
        // Right after the click, before the server confirms, the row shows the sending icon.
        assertEquals(R.drawable.ic_sending, activity.list.rows().single().tick)
        // The button turns disabled again once the send has gone through, and then the row's tick
        // turns to the gray double tick.
        waitUntil { !activity.findViewById<View>(R.id.buttonGroupChatSend).isEnabled }
        waitUntil { activity.list.rows().single().tick == R.drawable.ic_double_stick_gray }
        activity.send("¿Dónde estás?")
        waitUntil { activity.list.rows().all { it.tick == R.drawable.ic_double_stick_gray } }

        // The server keeps messages oldest first while the list shows newest first. The expected
        // rows are therefore the server's messages reversed, for example "¿Dónde estás?" then
        // "Hola".
        val sent = SendBirdServer.getMessages("channel")
        assertEquals(listOf("Hola", "¿Dónde estás?"), sent.map { it.message })
        assertEquals(sent.reversed().map { Row(it.message, time(it.createdAt), R.drawable.ic_double_stick_gray) }, activity.list.rows())
    }

    @Test
    fun incomingMessagesUpdatesDeletionsAndTypingShowBothWays() {
        val activity = openConnected().get()
        // A partial text must register "me" as typing on the server, and clearing the field must
        // remove it.
        activity.type("Ho")
        waitUntil { SendBirdServer.getTypingUserIds("channel") == listOf("me") }
        activity.type("")
        waitUntil { SendBirdServer.getTypingUserIds("channel").isEmpty() }

        // The typing indicator follows the other member's typing start and end.
        val typing = activity.findViewById<View>(R.id.lnTypingEvent)
        SendBirdServer.startTyping("channel", "rider")
        waitUntil { typing.visibility == View.VISIBLE }
        SendBirdServer.endTyping("channel", "rider")
        waitUntil { typing.visibility == View.GONE }

        // An incoming message shows with the gray double tick. A server-side edit replaces its
        // text, and a deletion removes the row.
        val message = SendBirdServer.postMessage("channel", "rider", "Voy en camino")
        waitUntil { activity.list.rows().isNotEmpty() }
        assertEquals(Row("Voy en camino", time(message.createdAt), R.drawable.ic_double_stick_gray), activity.list.rows().single())
        SendBirdServer.updateMessage("channel", message.messageId, "Ya llegué")
        waitUntil { activity.list.rows().single().text == "Ya llegué" }
        SendBirdServer.deleteMessage("channel", message.messageId)
        waitUntil { activity.list.rows().isEmpty() }
    }

    @Test
    fun everyMessageOfABurstShowsInOrder() {
        val activity = openConnected().get()
        var shown = emptyList<String>()
        // There are two bursts, of 3 and then 5 messages. Each burst is put reversed in front of
        // what was shown, so after the second burst the expected list runs from Mensaje 5 down to
        // Mensaje 1, then Tres, Dos, Uno. The test waits for the burst's last message to be the
        // first row, then checks the whole list, so a dropped or reordered message fails.
        for (burst in listOf(listOf("Uno", "Dos", "Tres"), (1..5).map { "Mensaje $it" })) {
            burst.forEach { SendBirdServer.postMessage("channel", "rider", it) }
            shown = burst.reversed() + shown
            waitUntil { activity.list.rows().firstOrNull()?.text == burst.last() }
            assertEquals(shown, activity.list.rows().map { it.text })
        }
    }

    @Test
    fun readReceiptTurnsTheTicksBlue() {
        val activity = openConnected().get()
        activity.send("Hola")
        waitUntil { activity.list.rows().single().tick == R.drawable.ic_double_stick_gray }
        // A read mark by the other member turns the tick from gray to blue.
        SendBirdServer.markAsRead("channel", "rider")
        waitUntil { activity.list.rows().single().tick == R.drawable.ic_double_stick_blue }
    }

    @Test
    fun historyLoadsPageByPageWhenScrolledToTheOldest() {
        (0 until 45).forEach { SendBirdServer.postMessage("channel", if (it % 2 == 0) "rider" else "me", "m$it") }
        // The 45 messages were posted before opening, with senders alternating and even indexes
        // from the rider. The first page shows the 20 newest, m44 to m25. Scrolling to position
        // 19, the oldest loaded row, brings the next 20 for 40 rows. Scrolling to 39 brings the
        // last 5 for 45 rows.
        val activity = openConnected().get()
        waitUntil { activity.list.adapter!!.itemCount == 20 }
        assertEquals((44 downTo 25).map { "m$it" }, activity.list.rows().map { it.text })

        activity.list.scrollToPosition(19)
        waitUntil { activity.list.adapter!!.itemCount == 40 }
        activity.list.scrollToPosition(39)
        waitUntil { activity.list.adapter!!.itemCount == 45 }
        assertEquals((44 downTo 0).map { "m$it" }, activity.list.rows().map { it.text })
    }

    @Test
    fun messagesSentOfflineAreQueuedAndSentOnReconnect() {
        val activity = openConnected().get()
        // The dropped connection leaves the SDK in CONNECTING, and the test waits for that so both
        // sends happen offline. Both rows then show the sending icon while the server holds
        // nothing. After restoreConnection the server receives them in the order typed, and the
        // list shows them newest first.
        SendBirdServer.dropConnection()
        waitUntil { SendBird.getConnectionState() == SendBird.ConnectionState.CONNECTING }
        activity.send("uno")
        activity.send("dos")
        waitUntil { activity.list.rows().size == 2 }
        assertTrue(activity.list.rows().all { it.tick == R.drawable.ic_sending })
        assertTrue(SendBirdServer.getMessages("channel").isEmpty())

        SendBirdServer.restoreConnection()
        waitUntil { activity.list.rows().all { it.tick == R.drawable.ic_double_stick_gray } }
        assertEquals(listOf("uno", "dos"), SendBirdServer.getMessages("channel").map { it.message })
        assertEquals(listOf("dos", "uno"), activity.list.rows().map { it.text })
    }

    /** A message that failed to send shows in the error row, whose layout has the resend button. */
    @Test
    fun unsentMessageRowInflatesWithItsResendButton() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(application, R.style.ChatTheme))
        assertNotNull(inflater.inflate(R.layout.item_chat_user_error, null).findViewById(R.id.btnResend))
    }

    @Test
    fun connectionErrorDialogRetriesAndAccepts() {
        // While connections are refused the first dialog appears, and a retry that is still
        // refused brings a new dialog instance. A retry after allowing connections connects, and
        // the dialog goes away. Refusing again and then pausing and resuming brings the dialog
        // back, and accept finishes the activity.
        SendBirdServer.setRefusingConnections(true)
        val controller = open()
        val activity = controller.get()
        val refused = activity.errorDialogAfter(null)
        refused.click(R.id.retryButton)
        val refusedAgain = activity.errorDialogAfter(refused)
        SendBirdServer.setRefusingConnections(false)
        refusedAgain.click(R.id.retryButton)
        waitUntil { activity.connected() && activity.errorDialog()?.isShowing != true }

        SendBirdServer.setRefusingConnections(true)
        controller.pause().resume()
        activity.errorDialogAfter(refusedAgain).click(R.id.acceptButton)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun orderChatJoinsTheOrdersChannelAndReportsItsEventsUntilPaused() {
        // Adds a customer with a session and an order channel, and maps order 7 in the chat API to
        // them. Opening with OrderInfo(7) then gives no ChannelInfo, so the channel and user come
        // from that order.
        SendBirdServer.createUser("customer", "", "session")
        SendBirdServer.createChannel("order-channel", "customer", "rider")
        chatApi.orders[7] = ChatApiServer.Order("order-channel", "customer", "session")
        val controller = open(WrapperInfo(orderInfo = OrderInfo(7), chatInfo = ChatInfo("Pedido 7")))
        val activity = controller.get()
        waitUntil { activity.connected() }
        assertEquals("Pedro", activity.findViewById<TextView>(R.id.tvRiderName).shown())
        assertEquals("Pedido 7", activity.findViewById<TextView>(R.id.tvLocalName).shown())
        activity.send("Hola")
        // The opened and sent events must be broadcast before the pause. The pause logs the chat
        // user out and adds the closed event, so events() then destructures as opened, sent,
        // closed.
        waitUntil { SendBirdServer.getMessages("order-channel").isNotEmpty() && events().size == 2 }
        controller.pause()
        waitUntil { SendBird.getCurrentUser() == null }

        val (opened, sent, closed) = events()
        assertEquals(ChatEventImpl.ACTION_CHAT_OPENED to 7L, opened.first to (opened.second as BundleEventChatOpened).orderId)
        // The sent event must carry the same initChatTime as the opened event.
        assertEquals(BundleEventChatSent(7, "rider", (opened.second as BundleEventChatOpened).initChatTime, 0, true), sent.second)
        assertEquals("rider", (closed.second as BundleEventChatClosed).riderId)

        // Resuming logs in as the customer again and reloads the message sent before the pause.
        controller.resume()
        waitUntil { activity.connected() && SendBird.getCurrentUser()?.userId == "customer" }
        assertEquals(listOf("Hola"), activity.list.rows().map { it.text })
    }

    @Test
    fun aChatOpenedOverTheOpenChatShowsTheNewOne() {
        SendBirdServer.createUser("luis", "Luis", null)
        SendBirdServer.createChannel("channel-luis", "me", "luis")
        // A second showChat while a chat is open is delivered to the existing activity through
        // newIntent, and the screen must switch to the other channel's member.
        val controller = openConnected()
        chat.showChat(application, WrapperInfo(null, UserInfo(UserDomain("Yo", "me")), ChatInfo(null, false, false), ChannelInfo("channel-luis"), false))
        val activity = controller.newIntent(nextStartedActivity()).get()
        waitUntil { activity.connected() && activity.findViewById<TextView>(R.id.tvRiderName).shown() == "Luis" }
    }

    @Test
    fun chatFragmentShowsTheChatInTheHostsView() {
        // The chat can also be shown as a fragment in a host's container, here flContainer of the
        // users list activity.
        val host = Robolectric.buildActivity(UsersListActivity::class.java).setup().get()
        chat.showChatFragment(host.supportFragmentManager, R.id.flContainer, WrapperInfo(null, UserInfo(UserDomain("Yo", "me")), ChatInfo(null, false, false), ChannelInfo("channel"), false))
        waitUntil { host.findViewById<View>(R.id.progressLoading)?.visibility == View.GONE }
        assertEquals("Pedro", host.findViewById<TextView>(R.id.tvRiderName).shown())
    }

    /**
     * Keeps only the chat's broadcasts, in the order sent, each paired with its event parcelable
     * stored under EXTRA_EVENT.
     */
    private fun events() = shadowOf(application).broadcastIntents.filter { it.action!!.startsWith("cl.keycloud.chat.") }
        .map { it.action!! to it.getParcelableExtra<android.os.Parcelable>(ChatEventImpl.EXTRA_EVENT) }
}
