package cl.keycloud.chat

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import cl.keycloud.chat.common.di.ChatSDK
import cl.keycloud.chat.common.view.customview.BubbleInfoChat
import cl.keycloud.chat.data.manager.ChatController
import cl.keycloud.chat.databinding.RiderCardBinding
import cl.keycloud.chat.databinding.UserChatBinding
import cl.keycloud.chat.databinding.UsersListBinding
import cl.keycloud.chat.view.chat.viewmodel.UserChatViewModel
import cl.keycloud.chat.view.ridercard.viewmodel.RiderCardViewModel
import cl.keycloud.chat.view.users.viewmodel.UsersListViewModel
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatComponentTest {

    @Test
    fun koinContainerResolvesControllerAndViewModels() {
        newChatComponent()
        val koin = ChatSDK.koinApp.koin
        assertNotNull(koin.get<ChatController>())
        assertNotNull(koin.get<UserChatViewModel>())
        assertNotNull(koin.get<UsersListViewModel>())
        assertNotNull(koin.get<RiderCardViewModel>())
    }

    @Test
    fun chatLayoutsInflateWithTheirViews() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.ChatTheme)
        val inflater = LayoutInflater.from(context)
        assertNotNull(UserChatBinding.inflate(inflater).animation)
        assertNotNull(RiderCardBinding.inflate(inflater).shimmer)
        assertNotNull(UsersListBinding.inflate(inflater).noConnection)
        val views = mapOf(
            R.layout.activity_user_chat to R.id.flContainer,
            R.layout.activity_users_list to R.id.flContainer,
            R.layout.dialog_connection_error to R.id.retryButton,
            R.layout.item_chat_user to R.id.llInfoContainerUser,
            R.layout.item_chat_user_error to R.id.btnResend,
            R.layout.item_chat_user_sending to R.id.ivStickUserSending,
            R.layout.item_chat_other to R.id.tvDateOther,
            R.layout.item_user_list to R.id.textName
        )
        views.forEach { (layout, id) -> assertNotNull(inflater.inflate(layout, null).findViewById(id)) }
        assertNotNull(BubbleInfoChat(context).findViewById(R.id.tvNumber))
    }
}
