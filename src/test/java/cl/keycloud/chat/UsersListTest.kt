/*
 * Checks the users list and the chat it leads to, under Robolectric. The first test logs in
 * through SendBirdHandler, waits for the push token to be registered, and builds the list activity
 * from the intent it started. It then binds a row for each other user and taps one, which must
 * create one 1:1 channel and start the chat activity, empty and named after that user. The second
 * test refuses connections and expects the no-connection image. All chat state lives in
 * SendBirdServer.
 */
package cl.keycloud.chat

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import cl.keycloud.chat.data.model.domain.UserDomain
import cl.keycloud.chat.data.model.domain.UserInfo
import cl.keycloud.chat.data.model.domain.WrapperInfo
import cl.keycloud.chat.sendbird.SendBirdHandler
import cl.keycloud.chat.view.chat.UserChatActivity
import cl.keycloud.chat.view.users.UsersListActivity
import cl.keycloud.chat.view.users.adapter.ChatUsersListAdapter
import com.sendbird.android.SendBirdServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * From the host's chat control: SendBirdHandler logs in and opens the users list, whose tap opens a
 * new 1:1 chat.
 */
@RunWith(RobolectricTestRunner::class)
class UsersListTest {

    /**
     * Uses the default configuration. Only the second test calls it, and the first reaches the
     * list through SendBirdHandler.
     */
    private val chat = newChatComponent()

    @Test
    fun loginListsTheOtherUsersAndATapOpensTheirEmptyChat() {
        listOf("ana" to "Ana", "bruno" to "Bruno", "carla" to "Carla").forEach { (id, name) -> SendBirdServer.createUser(id, name, null) }
        SendBirdHandler(application, TestSendBirdConfiguration()).loginUser("me@keycloud.cl", "Yo")
        // A registered push token is taken as the sign that the login has finished, before the
        // list intent is read.
        waitUntil { SendBirdServer.getPushTokens("me@keycloud.cl").isNotEmpty() }
        val listIntent = nextStartedActivity()!!
        assertEquals(UsersListActivity::class.java.name, listIntent.component!!.className)

        val list = Robolectric.buildActivity(UsersListActivity::class.java, listIntent).setup().get()
            .findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { list.adapter!!.itemCount == 3 }
        val adapter = list.adapter as ChatUsersListAdapter
        // Rows are created and bound by hand for positions 0 to 2 rather than read from laid-out
        // children, so all three are checked whatever the list has laid out.
        val rows = (0..2).map { position ->
            adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, position) } as ChatUsersListAdapter.ViewHolderUser
        }
        assertEquals(listOf("Ana", "Bruno", "Carla"), rows.map { it.textName.shown() })

        rows[1].itemView.performClick()
        // The chat intent may be started after the tap returns. The first look is taken now, and
        // later polls keep the first intent found.
        var chatIntent = nextStartedActivity()
        waitUntil { chatIntent != null || nextStartedActivity().also { chatIntent = it } != null }
        assertEquals(UserChatActivity::class.java.name, chatIntent!!.component!!.className)
        // The tap must create exactly one channel shared by both users, so the logged-in user's
        // only channel url equals the tapped user's only one.
        assertEquals(listOf(SendBirdServer.getChannelUrls("bruno").single()), SendBirdServer.getChannelUrls("me@keycloud.cl"))

        val chatView = Robolectric.buildActivity(UserChatActivity::class.java, chatIntent).setup().get()
        waitUntil { chatView.findViewById<View>(R.id.progressLoading).visibility == View.GONE }
        assertEquals("Bruno", chatView.findViewById<android.widget.TextView>(R.id.tvRiderName).shown())
        assertEquals(emptyList<Row>(), chatView.findViewById<RecyclerView>(R.id.recyclerView).rows())
    }

    @Test
    fun refusedConnectionShowsNoConnection() {
        // With connections refused, the list must show its no-connection image.
        SendBirdServer.setRefusingConnections(true)
        chat.showUsersList(application, WrapperInfo(userInfo = UserInfo(UserDomain("Yo", "me@keycloud.cl"))))
        val activity = Robolectric.buildActivity(UsersListActivity::class.java, nextStartedActivity()).setup().get()
        waitUntil { activity.findViewById<ImageView>(R.id.noConnection).visibility == View.VISIBLE }
    }
}
