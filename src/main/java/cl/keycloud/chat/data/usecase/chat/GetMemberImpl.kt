package cl.keycloud.chat.data.usecase.chat

import cl.keycloud.chat.data.manager.chat.ChatManager
import cl.keycloud.chat.data.model.domain.MemberDomain

internal class GetMemberImpl(
    private val chatManager: ChatManager
) : GetMember {

    override fun get(userId: String): MemberDomain? = chatManager.getMembers().firstOrNull { it.id != userId }
}
