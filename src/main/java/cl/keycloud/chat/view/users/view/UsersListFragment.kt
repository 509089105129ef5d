/*
 * Shows a paged list of chat users and opens a one-to-one chat when one is picked. onViewCreated
 * reads a WrapperInfo from the arguments and subscribes to the view model's state, users and
 * channelCreated streams. onResume then starts the chat connection with initChat, and a
 * SUCCESSFUL_CONNECT state triggers loadUsers, whose pages reach the adapter. A click calls
 * createChat, and the resulting channelCreated event launches UserChatActivity. The isShowingChat
 * and disconnect flags decide whether onPause and onDestroyView close the connection.
 */
package cl.keycloud.chat.view.users.view

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cl.keycloud.chat.R
import cl.keycloud.chat.common.di.ChatKoinComponent
import cl.keycloud.chat.common.kotlinextensions.observe
import cl.keycloud.chat.common.view.BindingFragment
import cl.keycloud.chat.data.model.domain.ChatInfo
import cl.keycloud.chat.data.model.domain.UserDomain
import cl.keycloud.chat.data.model.domain.UserInfo
import cl.keycloud.chat.data.model.domain.WrapperInfo
import cl.keycloud.chat.databinding.UsersListBinding
import cl.keycloud.chat.view.chat.UserChatActivity
import cl.keycloud.chat.view.chat.adapter.PaginationScrollListener
import cl.keycloud.chat.view.users.adapter.ChatUsersListAdapter
import cl.keycloud.chat.view.users.viewmodel.UsersListViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.inject

class UsersListFragment : BindingFragment<UsersListBinding>(),
        PaginationScrollListener.OnScrollChange,
        ChatUsersListAdapter.UserClickListener,
        ChatKoinComponent {

    companion object {

        /**
         * Bundle key shared by newInstance for writing and onViewCreated for reading, so both must
         * use this constant.
         */
        private const val WRAPPER_INFO = "wraper_info"

        fun newInstance(wrapperInfo: WrapperInfo): UsersListFragment {
            val args = Bundle()
            args.putParcelable(WRAPPER_INFO, wrapperInfo)
            val fragment = UsersListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getResourceId(): Int = R.layout.fragment_users_list

    private val usersListViewModel by viewModel<UsersListViewModel>()
    private val chatUsersListAdapter by inject<ChatUsersListAdapter>()

    private var userInfo: UserInfo? = null
    private var chatInfo: ChatInfo? = null
    private var isShowingChat: Boolean = false

    /**
     * Defaults to true, so a fragment built without a WrapperInfo argument disconnects the chat
     * when its view is destroyed.
     */
    private var disconnect = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers the Koin-provided view model in this fragment's ViewModelStore
        ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <U : ViewModel> create(modelClass: Class<U>): U = usersListViewModel as U
        })[UsersListViewModel::class.java]
        observe(usersListViewModel.state, ::onStateChange)
        observe(usersListViewModel.users, ::onGetUsers)
        observe(usersListViewModel.channelCreated, ::onChannelCreated)
        binding.viewModel = usersListViewModel
        setupRecyclerView()

        requireView().findViewById<ImageView>(R.id.ivChatBack).setOnClickListener {
            activity?.finish()
        }

        // Runs before onResume, so userInfo and chatInfo are set before initChat reads them.
        arguments?.let {
            val wrapper: WrapperInfo? = it.getParcelable(WRAPPER_INFO)
            wrapper?.let { info ->
                userInfo = info.userInfo
                chatInfo = info.chatInfo
                disconnect = info.disconnect
            }
        }
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(this.context)
        // The delegate resolves the listener from Koin on first access inside run, where it gets
        // the same layout manager as the RecyclerView so it can measure scroll position.
        val listener by inject<PaginationScrollListener>()
        listener.run {
            this.layoutManager = layoutManager
            onScrollChange = this@UsersListFragment
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerView).run {
            this.layoutManager = layoutManager
            // With no item animator, items appear without the default add, remove or change
            // animations.
            itemAnimator = null
            adapter = chatUsersListAdapter
            addItemDecoration(DividerItemDecoration(this@UsersListFragment.context, DividerItemDecoration.VERTICAL))
            addOnScrollListener(listener)
        }
        // Without this, clicks never reach onUserClick and no chat is created.
        chatUsersListAdapter.userClickListener = this
    }

    override fun onUserClick(user: UserDomain) {
        usersListViewModel.createChat(user)
    }

    private fun onStateChange(state: UsersListViewModel.State) {
        // Only the two connection outcomes change the UI. Every other state is ignored, leaving
        // the spinner as onResume set it.
        when(state){
            UsersListViewModel.State.SUCCESSFUL_CONNECT -> {
                requireView().findViewById<ProgressBar>(R.id.progressLoading).visibility = View.GONE
                // The first page of users is requested only once the connection succeeds.
                usersListViewModel.loadUsers()
            }
            UsersListViewModel.State.CONNECTION_FAIL -> {
                requireView().findViewById<ProgressBar>(R.id.progressLoading).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.noConnection).visibility = View.VISIBLE
            }
            else -> {
            }
        }
    }

    /**
     * Paging reuses loadUsers, and each page is merged into the adapter list through onGetUsers.
     */
    override fun loadMoreItems() {
        usersListViewModel.loadUsers()
    }

    private fun onGetUsers(usersList: List<UserDomain>) {
        chatUsersListAdapter.setList(usersList)
    }

    private fun onChannelCreated(bundleChatInfo: UsersListViewModel.BundleChatInfo) {
        // If the fragment is detached, context is null, so the event is dropped and isShowingChat
        // stays false.
        context?.run {
            // Set before the activity starts so that the onPause that follows skips disconnectChat
            // and the connection stays open for the chat screen.
            isShowingChat = true
            val wrapperInfo = WrapperInfo(
                    userInfo = bundleChatInfo.userInfo,
                    chatInfo = bundleChatInfo.chatInfo,
                    channelInfo = bundleChatInfo.channelInfo,
                    disconnect = false)
            UserChatActivity.newInstance(this, wrapperInfo)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reset on return from the chat, so a later pause for any other reason disconnects again.
        isShowingChat = false
        requireView().findViewById<ProgressBar>(R.id.progressLoading).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.noConnection).visibility = View.GONE
        // With no userInfo from the arguments, no connection is started, and the spinner shown
        // above is hidden only by a later state change.
        userInfo?.let {
            usersListViewModel.initChat(it, chatInfo)
        }
    }

    override fun onPause() {
        super.onPause()
        // A pause caused by opening the chat keeps the connection open; any other pause closes it.
        if (!isShowingChat)
            usersListViewModel.disconnectChat()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Controlled by the argument's disconnect value, so an embedding screen can keep the
        // connection alive after this view is gone.
        if (disconnect) {
            usersListViewModel.disconnectChat()
        }
    }
}
