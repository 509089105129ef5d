/*
 * Shows one chat conversation: it reads the order, chat, channel and user context from its
 * arguments, opens the chat through UserChatViewModel on each resume, and renders the view model's
 * message streams in a reversed RecyclerView. Each LiveData stream (new, previous, deleted,
 * updated, lost messages) has its own observer method that passes the list to the matching
 * ChatListAdapter call. Lifecycle order matters: onViewCreated fills the context fields before
 * onResume connects, onPause closes the chat, and onDestroyView may disconnect. A failed
 * connection opens a non-cancelable dialog whose buttons either finish the activity or reconnect.
 */
package cl.keycloud.chat.view.chat.view

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cl.keycloud.chat.R
import cl.keycloud.chat.common.di.ChatKoinComponent
import cl.keycloud.chat.common.kotlinextensions.observe
import cl.keycloud.chat.common.utils.ImageUtils
import cl.keycloud.chat.common.view.BindingFragment
import cl.keycloud.chat.common.view.customview.BindableView
import cl.keycloud.chat.data.model.domain.ChannelInfo
import cl.keycloud.chat.data.model.domain.ChatInfo
import cl.keycloud.chat.data.model.domain.OrderInfo
import cl.keycloud.chat.data.model.domain.UserInfo
import cl.keycloud.chat.data.model.domain.WrapperInfo
import cl.keycloud.chat.data.model.ui.MessageTextUI
import cl.keycloud.chat.data.model.ui.MessageUI
import cl.keycloud.chat.databinding.UserChatBinding
import cl.keycloud.chat.view.chat.OnBackPressed
import cl.keycloud.chat.view.chat.adapter.ChatListAdapter
import cl.keycloud.chat.view.chat.adapter.PaginationScrollListener
import cl.keycloud.chat.view.chat.viewmodel.UserChatViewModel
import cl.keycloud.chat.view.view.ConnectionErrorDialog
import cl.keycloud.chat.view.view.ConnectionErrorDialogListener
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import org.koin.androidx.viewmodel.ext.android.getViewModel

class UserChatFragment : BindingFragment<UserChatBinding>(),
    PaginationScrollListener.OnScrollChange, ChatListAdapter.ResendMessage, OnBackPressed,
    ConnectionErrorDialogListener, ChatKoinComponent {

    companion object {

        private const val WRAPPER_INFO = "wrapper_info"

        /**
         * Stores the wrapper under WRAPPER_INFO; onViewCreated reads it back from the same key.
         */
        fun newInstance(wrapperInfo: WrapperInfo) = UserChatFragment().apply {
            arguments = Bundle().apply {
                putParcelable(WRAPPER_INFO, wrapperInfo)
            }
        }

    }

    /**
     * Created lazily through Koin's getViewModel on first access.
     */
    private val userChatViewModel: UserChatViewModel by lazy { getViewModel<UserChatViewModel>() }
    private val chatListAdapter: ChatListAdapter by lazy { getKoin().get<ChatListAdapter>() }
    private var orderInfo: OrderInfo? = null
    private var chatInfo: ChatInfo? = null
    private var channelInfo: ChannelInfo? = null
    private var userInfo: UserInfo? = null
    /**
     * Defaults to true unless the wrapper says otherwise, and decides whether onDestroyView
     * disconnects the chat.
     */
    private var disconnect = true
    /**
     * Set by onBackPressed so that the following onPause skips disconnecting; onResume and the
     * retry button clear it again.
     */
    private var isFinishing: Boolean = false
    private var connectionErrorDialog: ConnectionErrorDialog? = null

    override fun getResourceId() = R.layout.fragment_user_chat

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The factory returns the Koin-built instance as is, so this fragment's ViewModelStore
        // holds that same object; the returned value is not used.
        ViewModelProviders.of(
            this,
            object : ViewModelProvider.Factory {
                override fun <O : ViewModel> create(modelClass: Class<O>): O {
                    return userChatViewModel as O
                }
            }
        ).get(UserChatViewModel::class.java)

        // Observers are bound to the view lifecycle, so they stop when the view is destroyed and
        // are added again when it is recreated.
        viewLifecycleOwner.observe(userChatViewModel.state, ::onStateChange)
        viewLifecycleOwner.observe(userChatViewModel.newMessages, ::onGetNewMessages)
        viewLifecycleOwner.observe(userChatViewModel.previousMessages, ::onGetPreviousMessages)
        viewLifecycleOwner.observe(userChatViewModel.deletedMessages, ::onGetDeletedMessages)
        viewLifecycleOwner.observe(userChatViewModel.updatedMessages, ::onGetUpdatedMessages)
        viewLifecycleOwner.observe(userChatViewModel.lostMessages, ::onGetLostMessages)
        viewLifecycleOwner.observe(userChatViewModel.typingEventChange, ::onTypingEventChange)
        viewLifecycleOwner.observe(userChatViewModel.toolbarImageUrl, ::onUpdateToolbarImage)

        binding.viewModel = userChatViewModel

        setupRecyclerView()

        val progressLoading: ProgressBar = requireView().findViewById(R.id.progressLoading)
        // Stays visible until onStateChange receives SUCCESSFUL_CONNECT.
        progressLoading.visibility = View.VISIBLE

        requireView().findViewById<ImageView>(R.id.ivChatBack).setOnClickListener {
            activity?.onBackPressed()
        }

        // If the arguments or the wrapper are missing, the fields stay null and connectToChat
        // calls no initChat overload.
        arguments?.getParcelable<WrapperInfo>(WRAPPER_INFO)?.also {
            orderInfo = it.orderInfo
            chatInfo = it.chatInfo
            channelInfo = it.channelInfo
            userInfo = it.userInfo
            disconnect = it.disconnect
        }

    }

    /**
     * Picks an initChat overload from the fields that are present. Without a user, it needs order
     * and chat. With a user, it first tries order, user, chat and channel; the fallback after the
     * elvis runs when that chain yields null, for example when orderInfo is null, and then needs
     * user, chat and channel. If a required field is null, nothing is called.
     */
    private fun connectToChat() {
        if (userInfo == null) {
            orderInfo?.let { order ->
                chatInfo?.let {
                    userChatViewModel.initChat(order, it)
                }
            }
        } else {
            orderInfo?.let {
                chatInfo?.let { chat ->
                    channelInfo?.let { channel ->
                        userInfo?.let { user ->
                            userChatViewModel.initChat(it, user, chat, channel)
                        }
                    }
                }
            } ?: run {
                userInfo?.let { user ->
                    chatInfo?.let { chat ->
                        channelInfo?.let { channel ->
                            userChatViewModel.initChat(user, chat, channel)
                        }
                    }
                }
            }
        }
    }

    /**
     * Called by PaginationScrollListener when the user scrolls toward older messages.
     */
    override fun loadMoreItems() = userChatViewModel.getPreviousMessages()

    private fun onStateChange(state: UserChatViewModel.State) {
        when (state) {
            // Once connected, the spinner is hidden and both earlier and later messages are
            // requested.
            UserChatViewModel.State.SUCCESSFUL_CONNECT -> {
                requireView().findViewById<ProgressBar>(R.id.progressLoading).visibility = View.GONE
                userChatViewModel.getPreviousMessages()
                userChatViewModel.getNextMessages()
            }
            UserChatViewModel.State.CONNECTION_FAIL -> {
                showConnectionErrorDialog()
            }
        }
    }

    /**
     * Dismissing the previous dialog first means a repeated CONNECTION_FAIL leaves only one dialog
     * on screen. Because it is non-cancelable, the user must pick accept or retry.
     */
    private fun showConnectionErrorDialog() {
        connectionErrorDialog?.dismiss()
        connectionErrorDialog = ConnectionErrorDialog().also {
            it.isCancelable = false
            it.listener = this
            it.show(this.childFragmentManager, it.toString())
        }
    }

    private fun onGetNewMessages(messages: List<MessageUI>) {
        chatListAdapter.addNewMessages(messages)
        // With reverseLayout, position 0 is the newest message, so this scrolls to the bottom of
        // the chat.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(0)
    }

    private fun onGetPreviousMessages(messages: List<MessageUI>) {
        chatListAdapter.addPreviousMessages(messages)
    }

    private fun onGetDeletedMessages(messages: List<MessageUI>) {
        chatListAdapter.deleteMessages(messages)
    }

    private fun onGetUpdatedMessages(messages: List<MessageUI>) {
        chatListAdapter.updateMessages(messages)
    }

    private fun onGetLostMessages(messages: List<MessageUI>) {
        chatListAdapter.addLostMessages(messages)
    }

    private fun onUpdateToolbarImage(imageUrl: String?) {
        // A null or empty URL falls back to the ic_push drawable.
        if (imageUrl.isNullOrEmpty()) requireView().findViewById<ImageView>(R.id.ivUser)
            .setImageResource(R.drawable.ic_push)
        else {
            ImageUtils.displayRoundImageFromUrl(
                requireView().findViewById<ImageView>(R.id.ivUser).context,
                imageUrl,
                requireView().findViewById<ImageView>(R.id.ivUser)
            )
        }
    }

    private fun onTypingEventChange(typing: Boolean) {
        if (typing) startTyping()
        else endTyping()
    }

    private fun setupRecyclerView() {

        val linearLayoutManager = LinearLayoutManager(context)

        // The listener is fetched from Koin and wired to this fragment, so scrolling calls
        // loadMoreItems.
        val paginationScrollListener = getKoin().get<PaginationScrollListener>()
        // Newest messages sit at the bottom, at position 0
        linearLayoutManager.reverseLayout = true
        paginationScrollListener.layoutManager = linearLayoutManager
        paginationScrollListener.onScrollChange = this

        // Lets the adapter call back into onResendMessageText when a text message is resent.
        chatListAdapter.resendMessage = this

        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = linearLayoutManager
        // Removes item change animations from the list.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).itemAnimator = null
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = chatListAdapter
        requireView().findViewById<RecyclerView>(R.id.recyclerView)
            .addOnScrollListener(paginationScrollListener)

    }

    override fun onResendMessageText(messageTextUI: MessageTextUI) =
        userChatViewModel.resendMessageText(messageTextUI)

    private fun startTyping() {
        requireView().findViewById<BindableView>(R.id.lnTypingEvent).visibility = View.VISIBLE
        // Loops without end until endTyping cancels it.
        requireView().findViewById<LottieAnimationView>(R.id.animation).repeatCount =
            LottieDrawable.INFINITE
        requireView().findViewById<LottieAnimationView>(R.id.animation).playAnimation()
    }

    private fun endTyping() {
        requireView().findViewById<BindableView>(R.id.lnTypingEvent).visibility = View.GONE
        requireView().findViewById<LottieAnimationView>(R.id.animation).cancelAnimation()
    }

    /**
     * Only sets the flag. The back navigation itself is left to the caller, and the onPause that
     * follows then skips disconnecting.
     */
    override fun onBackPressed() {
        isFinishing = true
    }

    override fun onResume() {
        super.onResume()
        isFinishing = false
        connectToChat()
    }

    /**
     * The chat is always closed here, and disconnected unless back was pressed. For example,
     * backing out with disconnect set to false never calls disconnectChat, while merely leaving
     * the app disconnects here and again in onDestroyView when disconnect is true.
     */
    override fun onPause() {
        super.onPause()
        userChatViewModel.onCloseChat()
        if (!isFinishing) userChatViewModel.disconnectChat()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (disconnect) userChatViewModel.disconnectChat()
    }

    /**
     * Accepting the error dialog ends the hosting activity.
     */
    override fun onClickAcceptButton() {
        activity?.finish()
    }

    /**
     * Clears the back flag, closes the dialog and runs the same connection logic as onResume.
     */
    override fun onClickRetryButton() {
        isFinishing = false
        connectionErrorDialog?.dismiss()
        connectToChat()
    }

}
