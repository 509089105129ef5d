/*
 * Shows a rider card for one order: order, chat and user data come from the arguments in
 * onViewCreated, and each onResume shows a shimmer placeholder and asks the view model to init the
 * chat. Any connection result swaps the shimmer for the content. A startChat event opens
 * UserChatActivity and sets a flag so onPause leaves the connection open.
 */
package cl.keycloud.chat.view.ridercard.view

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import cl.keycloud.chat.R
import cl.keycloud.chat.common.di.ChatKoinComponent
import cl.keycloud.chat.common.kotlinextensions.observe
import cl.keycloud.chat.common.view.BindingFragment
import cl.keycloud.chat.data.model.domain.ChatInfo
import cl.keycloud.chat.data.model.domain.OrderInfo
import cl.keycloud.chat.data.model.domain.WrapperInfo
import cl.keycloud.chat.databinding.RiderCardBinding
import cl.keycloud.chat.view.chat.UserChatActivity
import cl.keycloud.chat.view.ridercard.viewmodel.RiderCardViewModel
import com.facebook.shimmer.ShimmerFrameLayout
import org.koin.androidx.viewmodel.ext.android.getViewModel

class RiderCardFragment: BindingFragment<RiderCardBinding>(), ChatKoinComponent {

    private val riderCardViewModel: RiderCardViewModel by lazy {
        getViewModel<RiderCardViewModel>()
    }

    private var orderInfo: OrderInfo? = null
    private var chatInfo: ChatInfo? = null
    /**
     * Set when the chat activity is launched and cleared on each resume; while true, onPause skips
     * disconnecting.
     */
    private var isShowingChatView: Boolean = false
    /**
     * Defaults to true when the arguments carry no WrapperInfo; decides whether onDestroyView
     * disconnects.
     */
    private var disconnect: Boolean = true
    private var userName: String? = null
    private var forceShowDisabled: Boolean = false

    override fun getResourceId() = R.layout.fragment_rider_card

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The factory hands back the Koin-provided instance for any requested class, so the
        // ViewModelProviders call stores that same object in this fragment's ViewModelStore; the
        // returned value itself is unused.
        val factory = object : ViewModelProvider.Factory {
            override fun <U : ViewModel> create(modelClass: Class<U>): U {
                @Suppress("UNCHECKED_CAST")
                return riderCardViewModel as U
            }
        }
        ViewModelProviders.of(this, factory).get(RiderCardViewModel::class.java)
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed and
        // are added again with a new view.
        observe(viewLifecycleOwner, riderCardViewModel.state, ::onStateChange)
        observe(viewLifecycleOwner, riderCardViewModel.startChat, ::onStartChat)

        binding.viewModel = riderCardViewModel

        arguments?.getParcelable<WrapperInfo>(WRAPPER_INFO)?.let {
            this.orderInfo = it.orderInfo
            this.chatInfo = it.chatInfo
            this.userName = it.userName
            this.disconnect = it.disconnect
            this.forceShowDisabled = it.forceShowDisabled
        }

    }

    /**
     * Both outcomes reveal the content; nothing here distinguishes a failed connection.
     */
    private fun onStateChange(state: RiderCardViewModel.State) {
        when (state) {
            RiderCardViewModel.State.SUCCESSFUL_CONNECT -> {
                showInfo()
            }
            RiderCardViewModel.State.CONNECTION_FAIL -> {
                showInfo()
            }
            else -> {}
        }
    }

    private fun onStartChat(bundleInfo: RiderCardViewModel.BundleCardInfo) {
        context?.let {
            // The flag is set before launching so the onPause caused by the new activity does not
            // disconnect.
            isShowingChatView = true
            val info = WrapperInfo(bundleInfo.orderInfo, bundleInfo.userInfo, bundleInfo.chatInfo, bundleInfo.channelInfo, false)
            UserChatActivity.newInstance(it, info)
        }
    }

    private fun showShimmer() {
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer)!!.startShimmer()
        view?.visibility = View.VISIBLE
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer)!!.visibility = View.VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.contentInfo)!!.visibility = View.GONE
    }

    private fun showInfo() {
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer)!!.stopShimmer()
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer)!!.visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.contentInfo)!!.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        isShowingChatView = false
        showShimmer()
        val order = orderInfo
        val chat = chatInfo
        val user = userName
        // The chat is only started when all three values came from the arguments; otherwise the
        // shimmer stays until a state arrives.
        if(order != null && chat != null && user != null) {
            riderCardViewModel.initChat(order, chat, user, forceShowDisabled)
        }
    }

    override fun onPause() {
        super.onPause()
        if(!isShowingChatView) riderCardViewModel.disconnectChat()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This may call disconnectChat after onPause already did, when the wrapper's disconnect
        // flag is true.
        if(disconnect) riderCardViewModel.disconnectChat()
    }

    companion object {
        private const val WRAPPER_INFO = "wrapper_info"
        /**
         * The only place arguments are written; a fragment built without this has no WrapperInfo
         * and never calls initChat.
         */
        fun newInstance(wrapperInfo: WrapperInfo) = RiderCardFragment().apply {
            arguments = Bundle().apply {
                putParcelable(WRAPPER_INFO, wrapperInfo)
            }
        }
    }
}
