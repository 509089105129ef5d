package cl.keycloud.chat.data.usecase.chat

import androidx.lifecycle.LiveData
import cl.keycloud.chat.data.model.domain.UserDomain

interface GetUsers {
    fun getResourceUsers(): LiveData<List<UserDomain>>
    /**
     * Loads the next page of users, without the current user, into getResourceUsers.
     */
    fun getUsers()
}
