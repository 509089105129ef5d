/*
 * Robolectric tests of the rider card for order 7, shown by ChatComponent in a UsersListActivity
 * host. Each instance builds a fresh component, seeds the server with the customer, the rider and
 * their channel, and links order 7 to that channel. showCard adds the card to flContainer, waits
 * until it has loaded and returns the name view, the unread number and the disabled overlay. The
 * tests then check text, visibility and which activity a click starts.
 */
package cl.keycloud.chat

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import cl.keycloud.chat.common.view.customview.BubbleInfoChat
import cl.keycloud.chat.data.model.domain.ChannelInfo
import cl.keycloud.chat.data.model.domain.ChatInfo
import cl.keycloud.chat.data.model.domain.OrderInfo
import cl.keycloud.chat.data.model.domain.WrapperInfo
import cl.keycloud.chat.view.chat.UserChatActivity
import cl.keycloud.chat.view.users.UsersListActivity
import cl.keycloud.stubs.server.ChatApiServer
import com.sendbird.android.SendBirdServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The rider card of order 7, whose channel joins the customer and the rider Pedro.
 */
@RunWith(RobolectricTestRunner::class)
class RiderCardTest {

    private val chatApi = ChatApiServer()
    private val chat = newChatComponent(TestChatConfigurations(hurrierUrl = chatApi.url))
    /**
     * setup() takes the host through create, start and resume, so its fragment manager can commit
     * at once.
     */
    private val host = Robolectric.buildActivity(UsersListActivity::class.java).setup().get()

    init {
        SendBirdServer.createUser("customer", "Cliente", "session")
        SendBirdServer.createUser("rider", "Pedro", null)
        SendBirdServer.createChannel("order-channel", "customer", "rider")
        // Only order 7 is registered; order 8 is left out on purpose for the no-chat test.
        chatApi.orders[7] = ChatApiServer.Order("order-channel", "customer", "session")
    }

    @After
    fun closeServer() = chatApi.close()

    /** The card's name, unread bubble and disabled overlay, once it has loaded. */
    private fun showCard(forceShowDisabled: Boolean = false, orderId: Long = 7): Triple<TextView, TextView, View> {
        // The third WrapperInfo argument is forceShowDisabled, which the disabled test sets.
        chat.showRiderCardFragment(host.supportFragmentManager, R.id.flContainer, WrapperInfo(OrderInfo(orderId), ChatInfo("Pedido $orderId"), forceShowDisabled, false, "Cliente"))
        // Runs the add now, so the card's views exist before the lookups below.
        host.supportFragmentManager.executePendingTransactions()
        val content = host.findViewById<ViewGroup>(R.id.contentInfo)
        val row = content.getChildAt(0) as ViewGroup
        // The card loads asynchronously, so the test waits until the content is visible and the
        // name is filled in.
        waitUntil { content.visibility == View.VISIBLE && (row.getChildAt(1) as TextView).text.isNotEmpty() }
        val card = host.findViewById<ViewGroup>(R.id.flContainer).getChildAt(0) as ViewGroup
        // These child indices follow the card layout: the name is at 1, the bubble at 2 and the
        // overlay is the card root's third child. A layout change breaks them.
        return Triple(row.getChildAt(1) as TextView, (row.getChildAt(2) as BubbleInfoChat).findViewById(R.id.tvNumber), card.getChildAt(2))
    }

    @Test
    fun cardShowsTheRiderAndTheUnreadCountAndOpensTheChat() {
        repeat(2) { SendBirdServer.postMessage("order-channel", "rider", "Mensaje $it") }
        val (name, unread, disabled) = showCard()
        assertEquals("Pedro", name.shown())
        waitUntil { unread.visibility == View.VISIBLE && unread.shown() == "2" }
        assertEquals(View.GONE, disabled.visibility)

        repeat(5) { SendBirdServer.postMessage("order-channel", "rider", "Otro $it") }
        // With seven unread messages the bubble is expected to read +5, not 7.
        waitUntil { unread.shown() == "+5" }

        (host.findViewById<ViewGroup>(R.id.flContainer).getChildAt(0)).performClick()
        val intent = nextStartedActivity()!!
        assertEquals(UserChatActivity::class.java.name, intent.component!!.className)
        val wrapper = intent.getParcelableExtra<WrapperInfo>("wrapper_info")!!
        assertEquals(ChannelInfo("order-channel"), wrapper.channelInfo)
        assertEquals("customer", wrapper.userInfo!!.userDomain.id)
    }

    @Test
    fun cardBackFromTheBackStackOpensTheChatOnce() {
        showCard()
        val manager = host.supportFragmentManager
        // Replacing and then popping the card destroys and recreates its view.
        manager.beginTransaction().replace(R.id.flContainer, Fragment()).addToBackStack(null).commit()
        manager.executePendingTransactions()
        manager.popBackStackImmediate()
        waitUntil { host.findViewById<View>(R.id.contentInfo).visibility == View.VISIBLE }
        host.findViewById<ViewGroup>(R.id.flContainer).getChildAt(0).performClick()
        assertEquals(UserChatActivity::class.java.name, nextStartedActivity()!!.component!!.className)
        // A second started activity would mean the click ran twice after the view was recreated.
        assertNull(nextStartedActivity())
    }

    @Test
    fun cardIsDisabledWhenTheChannelIsFrozenOrTheCallerSaysSo() {
        // Recreating the rider with an empty name makes the card fall back to defaultRiderName,
        // Repartidor.
        SendBirdServer.createUser("rider", "", null)
        // A frozen channel shows the disabled overlay and hides the unread bubble.
        SendBirdServer.setFrozen("order-channel", true)
        val (name, unread, disabled) = showCard()
        assertEquals("Repartidor", name.shown())
        assertEquals(View.GONE, unread.visibility)
        assertEquals(View.VISIBLE, disabled.visibility)

        SendBirdServer.setFrozen("order-channel", false)
        // The channel is no longer frozen, yet forceShowDisabled alone still shows the overlay.
        assertEquals(View.VISIBLE, showCard(forceShowDisabled = true).third.visibility)
    }

    @Test
    fun cardOfAnOrderWithoutChatShowsItDisabledAndOpensNothing() {
        // Order 8 has no chat entry, so the card shows the default name, appears disabled and a
        // click starts nothing.
        val (name, _, disabled) = showCard(orderId = 8)
        assertEquals("Repartidor", name.shown())
        assertEquals(View.VISIBLE, disabled.visibility)
        host.findViewById<ViewGroup>(R.id.flContainer).getChildAt(0).performClick()
        assertNull(nextStartedActivity())
    }
}
