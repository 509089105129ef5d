package cl.keycloud.chat.data.usecase.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cl.keycloud.chat.data.manager.chat.ChatManager
import cl.keycloud.chat.data.model.domain.UserDomain

internal class GetUsersImpl(
    private val chatManager: ChatManager
) : GetUsers {

    companion object {
        private const val USERS_LIMIT = 20
    }

    private val users = MutableLiveData<List<UserDomain>>()

    override fun getResourceUsers(): LiveData<List<UserDomain>> = users

    override fun getUsers() {
        // A page still loading is not asked for again.
        if (!chatManager.isLoadingUsers()) {
            chatManager.getUsers(USERS_LIMIT) {
                users.postValue(it)
            }
        }
    }
}
