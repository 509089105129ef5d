package cl.keycloud.chat.data.usecase.chat

import kotlinx.coroutines.Deferred

interface UpdateUser {
    fun updateNickName(nickName: String): Deferred<Boolean>
}
