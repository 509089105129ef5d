/*
 * Holds chat messages in one mutable list and shows them in a RecyclerView, newest at index 0 and
 * oldest at the end, which is the order every insert method assumes. Each message's sender and
 * send state pick one of four view types, and each type has its own layout and holder. All holders
 * extend one abstract holder so binding runs once for every type. After most list changes,
 * updateReadState pushes READ_ALL from the first read message to every later index. Binding
 * decides whether a message's time and tick row shows, and a tap can toggle that row.
 */
package cl.keycloud.chat.view.chat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.recyclerview.widget.RecyclerView

import cl.keycloud.chat.R
import cl.keycloud.chat.common.kotlinextensions.animateChangeHeight
import cl.keycloud.chat.common.kotlinextensions.toFormattedDateString
import cl.keycloud.chat.common.kotlinextensions.toMinutes
import cl.keycloud.chat.data.model.domain.MessageState
import cl.keycloud.chat.data.model.ui.MessageTextUI
import cl.keycloud.chat.data.model.ui.MessageUI

class ChatListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * The values only need to be distinct. getItemViewType returns them, and
         * onCreateViewHolder switches on them, sending any unmatched value to the other-user
         * layout.
         */
        const val SELF_USER_TYPE = 34
        const val SELF_USER_ERROR_TYPE = 38
        const val SELF_USER_SENDING_TYPE = 39
        const val ANOTHER_USER_TYPE = 45
    }

    /**
     * Set by the owning screen. While it is null, tapping resend does nothing.
     */
    var resendMessage: ResendMessage? = null
    /**
     * Equality here comes from MessageUI's equals, which drives contains, indexOfFirst and
     * removeAll below.
     */
    private val listItem: MutableList<MessageUI> = mutableListOf()


    /**
     * Example: a selfUser message in NOT_SEND gives SELF_USER_ERROR_TYPE, one in PENDING gives
     * SELF_USER_SENDING_TYPE, and one in READ_ALL gives SELF_USER_TYPE. A message that is not
     * selfUser is ANOTHER_USER_TYPE whatever its state.
     */
    override fun getItemViewType(position: Int): Int {
        val message = getItem(position)
        return if (message.selfUser) {
            return when (message.messageState.state) {
                MessageState.STATE.NOT_SEND -> SELF_USER_ERROR_TYPE
                MessageState.STATE.SENDING, MessageState.STATE.PENDING -> SELF_USER_SENDING_TYPE
                else -> SELF_USER_TYPE
            }
        } else {
            ANOTHER_USER_TYPE
        }
    }

    /**
     * Fields are nullable because layouts differ. Only the error holder looks up btnResend, so the
     * other holders keep it null and the safe calls in onBindViewHolder skip it.
     */
    abstract class ViewHolderMessageChat(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract var textChat: TextView?
        abstract var textDate: TextView?
        abstract var imageStick: ImageView?
        abstract var btnResend: AppCompatImageButton?
        abstract var infoContainer: LinearLayout?
        abstract var container: LinearLayout?
    }

    inner class ViewHolderMessageUserChat(itemView: View) : ViewHolderMessageChat(itemView) {
        override var textChat: TextView? = null
        override var textDate: TextView? = null
        override var imageStick: ImageView? = null
        override var btnResend: AppCompatImageButton? = null
        override var infoContainer: LinearLayout? = null
        override var container: LinearLayout? = null
        init {
            textChat = itemView.findViewById(R.id.tvChatUser)
            textDate = itemView.findViewById(R.id.tvDateUser)
            imageStick = itemView.findViewById(R.id.ivStickUser)
            infoContainer = itemView.findViewById(R.id.llInfoContainerUser)
            container = itemView.findViewById(R.id.llContainerUser)
        }
    }

    /**
     * This is the only holder that finds a resend button, so only failed own messages can be
     * resent.
     */
    inner class ViewHolderMessageUserChatError(itemView: View) : ViewHolderMessageChat(itemView) {
        override var textChat: TextView? = null
        override var textDate: TextView? = null
        override var imageStick: ImageView? = null
        override var btnResend: AppCompatImageButton? = null
        override var infoContainer: LinearLayout? = null
        override var container: LinearLayout? = null
        init {
            textChat = itemView.findViewById(R.id.tvChatUserError)
            textDate = itemView.findViewById(R.id.tvDateUserError)
            imageStick = itemView.findViewById(R.id.ivStickUserError)
            btnResend = itemView.findViewById(R.id.btnResend)
            infoContainer = itemView.findViewById(R.id.llInfoContainerError)
            container = itemView.findViewById(R.id.llContainerError)
        }
    }

    inner class ViewHolderMessageUserChatSending(itemView: View) : ViewHolderMessageChat(itemView) {
        override var textChat: TextView? = null
        override var textDate: TextView? = null
        override var imageStick: ImageView? = null
        override var btnResend: AppCompatImageButton? = null
        override var infoContainer: LinearLayout? = null
        override var container: LinearLayout? = null
        init {
            textChat = itemView.findViewById(R.id.tvChatUserSending)
            textDate = itemView.findViewById(R.id.tvDateUserSending)
            imageStick = itemView.findViewById(R.id.ivStickUserSending)
            infoContainer = itemView.findViewById(R.id.llInfoContainerSending)
            container = itemView.findViewById(R.id.llContainerSending)
        }
    }

    inner class ViewHolderMessageOtherChat(itemView: View) : ViewHolderMessageChat(itemView) {
        override var textChat: TextView? = null
        override var textDate: TextView? = null
        override var imageStick: ImageView? = null
        override var btnResend: AppCompatImageButton? = null
        override var infoContainer: LinearLayout? = null
        override var container: LinearLayout? = null
        init {
            textChat = itemView.findViewById(R.id.tvChatOther)
            textDate = itemView.findViewById(R.id.tvDateOther)
            imageStick = itemView.findViewById(R.id.ivStickOther)
            infoContainer = itemView.findViewById(R.id.llInfoContainerOther)
            container = itemView.findViewById(R.id.llContainerOther)
        }
    }

    /**
     * A message already present is updated in place, and any other is inserted at index 0 one at a
     * time. A batch is reversed: list [x] with new [a, b] becomes [b, a, x].
     */
    fun addNewMessages(newListItem: List<MessageUI>) {
        newListItem.forEach {
            if (listItem.contains(it)) {
                updateMessage(it)
            } else {
                listItem.add(0, it)
            }
        }
        // This full refresh follows the per-item notifyItemChanged calls made by updateMessage.
        notifyDataSetChanged()
        updateReadState()
    }

    /**
     * Each message goes before the first stored message that is strictly older. If none is older,
     * it goes at the end. Example: times [10, 8, 5] with lost 7 give [10, 8, 7, 5]. A lost 8 also
     * lands after the existing 8.
     */
    fun addLostMessages(lostListItem: List<MessageUI>) {
        lostListItem.forEach { messageUI ->
            var indexItem: Int = listItem.indexOfFirst { it.createdAt.time < messageUI.createdAt.time }
            if (indexItem != -1) {
                listItem.add(indexItem, messageUI)
            } else {
                indexItem = listItem.size
                listItem.add(indexItem, messageUI)
            }
        }
        notifyDataSetChanged()
        updateReadState()
    }

    /**
     * Removal matches by equals. The read state is not recomputed here.
     */
    fun deleteMessages(deleteListItem: List<MessageUI>) {
        listItem.removeAll(deleteListItem)
        notifyDataSetChanged()
    }

    /**
     * Messages are appended at the end as older history, without checking for duplicates.
     */
    fun addPreviousMessages(newListItem: List<MessageUI>) {
        listItem.addAll(newListItem)
        notifyDataSetChanged()
        updateReadState()
    }

    /**
     * Only messages already in the list change, and unknown ones are ignored. Each match sends its
     * own notifyItemChanged.
     */
    fun updateMessages(updateListItem: List<MessageUI>) {
        updateListItem.forEach { messageUI ->
            updateMessage(messageUI)
        }
        updateReadState()
    }

    /**
     * The stored object is kept and only its fields are overwritten. Its showDate and forceShow
     * flags therefore survive the update.
     */
    private fun updateMessage(updateMessage: MessageUI) {
        val indexPrevItem = listItem.indexOfFirst { it == updateMessage }
        if (indexPrevItem != -1) {
            updatedMessageOnMatch(listItem[indexPrevItem], updateMessage)
            notifyItemChanged(indexPrevItem)
        }
    }

    /**
     * Only a text-to-text pair copies fields. Any other pairing leaves the stored message
     * unchanged, though updateMessage still notifies its position.
     */
    private fun updatedMessageOnMatch(lastMessage: MessageUI, updateMessage: MessageUI) {
        when {
            updateMessage is MessageTextUI && lastMessage is MessageTextUI -> {
                lastMessage.internalMessageId = updateMessage.internalMessageId
                lastMessage.messageId = updateMessage.messageId
                lastMessage.messageText = updateMessage.messageText
                lastMessage.messageState = updateMessage.messageState
            }
        }
    }

    // Once a message read by all is found, every message after it is marked as read too
    private fun updateReadState() {
        // The walk goes from index 0 upward. Example: states [SENDING, READ_ALL, NOT_SEND] become
        // [SENDING, READ_ALL, READ_ALL]. With no READ_ALL in the list, nothing changes and no
        // refresh is sent.
        var isRead = false
        listItem.forEach { messageUI ->
            when (messageUI.messageState.state) {
                MessageState.STATE.READ_ALL -> isRead = true
                else -> {}
            }
            if (isRead) {
                messageUI.messageState.state = MessageState.STATE.READ_ALL
            }
        }
        if (isRead) {
            notifyDataSetChanged()
        }
    }

    /**
     * The view is inflated with attachToRoot false because RecyclerView attaches the item view
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            SELF_USER_TYPE -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_chat_user, parent, false)
                ViewHolderMessageUserChat(itemView)
            }
            SELF_USER_ERROR_TYPE -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_chat_user_error, parent, false)
                ViewHolderMessageUserChatError(itemView)
            }
            SELF_USER_SENDING_TYPE -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_chat_user_sending, parent, false)
                ViewHolderMessageUserChatSending(itemView)
            }
            else -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_chat_other, parent, false)
                ViewHolderMessageOtherChat(itemView)
            }
        }
    }

    /**
     * The cast holds because onCreateViewHolder only creates ViewHolderMessageChat subclasses. A
     * message that is not MessageTextUI binds nothing, so a recycled holder keeps its old
     * contents.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val messageUI = getItem(position)
        val viewHolderMessageChat = holder as ViewHolderMessageChat
        when (messageUI) {
            is MessageTextUI -> {
                viewHolderMessageChat.textChat?.text = messageUI.messageText
                // NOT_SEND and every other unlisted state fall back to the gray icon.
                val stickIcon: Int = when (messageUI.messageState.state) {
                    MessageState.STATE.READ_ALL -> R.drawable.ic_double_stick_blue
                    MessageState.STATE.SENDING -> R.drawable.ic_sending
                    MessageState.STATE.PENDING -> R.drawable.ic_sending
                    else -> R.drawable.ic_double_stick_gray
                }
                // A tap animates the info row between 0 and the 18dp height, and records the
                // choice in showDate so a rebind restores it. When forceShow is set, the row must
                // stay visible, so the tap is ignored.
                holder.textChat?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        if (!messageUI.forceShow) {
                            if (!messageUI.showDate) {
                                val context = holder.itemView.context
                                // The dimension is converted to pixels, which is what
                                // animateChangeHeight is given here.
                                val cellHeight = context.resources.getDimensionPixelOffset(R.dimen.dimen_18dp)
                                holder.infoContainer?.animateChangeHeight(cellHeight)
                                messageUI.showDate = true
                            } else {
                                holder.infoContainer?.animateChangeHeight(0)
                                messageUI.showDate = false
                            }
                        }
                    }
                })
                viewHolderMessageChat.imageStick?.setImageResource(stickIcon)
                viewHolderMessageChat.textDate?.text = messageUI.createdAt.toFormattedDateString("HH:mm")
                // The listener is set only where btnResend exists, which is the error layout. It
                // passes the same stored message object to the callback.
                viewHolderMessageChat.btnResend?.setOnClickListener {
                    resendMessage?.onResendMessageText(messageUI)
                }
                // This is recomputed on every bind because inserts and deletes change which
                // message sits at position - 1.
                messageUI.forceShow = isShowDateForCurrentItem(messageUI, position)
                // Setting the layout params directly, without animation, clears any height a
                // recycled holder carried from an earlier message.
                if (messageUI.showDate || messageUI.forceShow) {
                    showInfoForItem(holder.infoContainer)
                } else {
                    hideInfoForItem(holder.infoContainer)
                }
            }
        }
    }

    private fun isLastPosition(position: Int) : Boolean = listItem.size - 1 == position

    private fun showInfoForItem(infoContainer : LinearLayout?) {
        // Only the height switches between WRAP_CONTENT and 0.
        infoContainer?.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * A height of 0 hides the row but keeps it in the layout, so animateChangeHeight can grow it
     * back on the next tap.
     */
    private fun hideInfoForItem(infoContainer : LinearLayout?) {
        infoContainer?.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
    }

    // The date is shown unless the previous message is from the same side and in the same minute
    private fun isShowDateForCurrentItem(currentMessageUI: MessageUI, currentPosition: Int) : Boolean {

        // Both helpers read index position - 1. They are only reached when position is above 0, so
        // that index is in range.
        fun isSameSender(messageUI: MessageUI, position: Int): Boolean {
            val prevItem = getItem(position - 1)
            return prevItem.selfUser == messageUI.selfUser
        }

        // Times are compared by toMinutes, so 14:05:10 and 14:05:50 count as equal.
        fun isDateEquals(messageUI: MessageUI, position: Int): Boolean {
            val prevItem = getItem(position - 1)
            return prevItem.createdAt.toMinutes() == messageUI.createdAt.toMinutes()
        }

        // Example: positions 0 and 1 are both selfUser at 14:05. Position 0 returns true and
        // position 1 returns false, so only position 0 is forced to show its time.
        return if (currentPosition == 0) {
            true
        } else if (isSameSender(currentMessageUI, currentPosition) && isDateEquals(currentMessageUI, currentPosition)) {
            false
        } else {
            true
        }
    }

    override fun getItemCount(): Int = listItem.size

    private fun getItem(position: Int): MessageUI = listItem[position]

    /**
     * The owning screen implements this interface to resend a failed text message.
     */
    interface ResendMessage {
        fun onResendMessageText(messageTextUI: MessageTextUI)
    }
}
