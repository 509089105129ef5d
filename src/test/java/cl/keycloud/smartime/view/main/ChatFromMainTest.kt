/*
 * Goes from the main screen to the chat users list and into a one-to-one chat, against an
 * in-process SendBirdServer stub. The other users are created on that stub, and the reply is
 * posted through it. Activities the app starts are caught with started and then built with
 * Robolectric from their intents, so each screen runs as its own controller. The test ends by
 * checking that the chat session is closed once the main screen pauses and resumes.
 */
package cl.keycloud.smartime.view.main

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cl.keycloud.chat.nextStartedActivity
import cl.keycloud.chat.rows
import cl.keycloud.chat.shown
import cl.keycloud.chat.view.chat.UserChatActivity
import cl.keycloud.chat.view.users.UsersListActivity
import cl.keycloud.chat.view.users.adapter.ChatUsersListAdapter
import cl.keycloud.chat.waitUntil
import cl.keycloud.smartime.AppWorld
import cl.keycloud.smartime.R
import com.sendbird.android.SendBird
import com.sendbird.android.SendBirdServer
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The chat from the main screen: the "Chat" card logs the user in to the chat server and lists the other users.
 */
@RunWith(RobolectricTestRunner::class)
class ChatFromMainTest {
    @get:Rule
    val world = AppWorld()

    private fun started(activity: Class<*>): Intent {
        var intent: Intent? = null
        // Polls the started activities until one of the wanted class appears and keeps its intent;
        // started activities of other classes are consumed and dropped along the way.
        waitUntil { nextStartedActivity()?.takeIf { it.component?.className == activity.name }?.also { intent = it } != null }
        return intent!!
    }

    @Test
    fun theChatCardListsTheOtherUsersAndOpensAChatWithOne() {
        listOf("bruno@empresa.cl" to "Bruno", "carla@empresa.cl" to "Carla", "diego@empresa.cl" to "Diego")
            .forEach { (id, name) -> SendBirdServer.createUser(id, name, null) }
        val screen = world.mainScreen(world.user("ana@empresa.cl", name = "Ana Pérez"))
        val cards = screen.get().findViewById<View>(R.id.goToPortal).parent as ViewGroup
        // The cards share the portal card's parent, and the last child is the chat card.
        cards.getChildAt(cards.childCount - 1).performClick()

        val list = Robolectric.buildActivity(UsersListActivity::class.java, started(UsersListActivity::class.java)).setup().get()
            .findViewById<RecyclerView>(R.id.recyclerView)
        // Three users are created on the server and three rows are expected, so the signed-in user
        // is not listed.
        waitUntil { list.adapter!!.itemCount == 3 }
        assertEquals("Ana Pérez", SendBird.getCurrentUser().nickname)
        val adapter = list.adapter as ChatUsersListAdapter
        // A fresh view holder is created and bound for each of positions 0 to 2, so every name is
        // read whatever the RecyclerView has laid out.
        val users = (0..2).map { adapter.createViewHolder(list, 0).also { holder -> adapter.bindViewHolder(holder, it) } as ChatUsersListAdapter.ViewHolderUser }
        assertEquals(listOf("Bruno", "Carla", "Diego"), users.map { it.textName.shown() })

        users[1].itemView.performClick()
        val chat = Robolectric.buildActivity(UserChatActivity::class.java, started(UserChatActivity::class.java)).setup().get()
        waitUntil { chat.findViewById<View>(R.id.progressLoading).visibility == View.GONE }
        assertEquals("Carla", chat.findViewById<TextView>(R.id.tvRiderName).shown())
        val messages = chat.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(0, messages.rows().size)

        chat.findViewById<EditText>(R.id.edittextGroupChatMessage).setText("Hola Carla")
        chat.findViewById<View>(R.id.buttonGroupChatSend).let { send -> waitUntil { send.isEnabled }; send.performClick() }
        // A sent message appears alone, with the grey double-tick icon.
        waitUntil { messages.rows().map { it.text to it.tick } == listOf("Hola Carla" to R.drawable.ic_double_stick_gray) }
        val channel = SendBirdServer.getChannelUrls("carla@empresa.cl").single()
        SendBirdServer.postMessage(channel, "carla@empresa.cl", "Hola Ana")
        // The reply lands above the sent message, so the newest is listed first.
        waitUntil { messages.rows().map { it.text } == listOf("Hola Ana", "Hola Carla") }

        screen.pause().resume()
        waitUntil { SendBird.getCurrentUser() == null }
    }
}
