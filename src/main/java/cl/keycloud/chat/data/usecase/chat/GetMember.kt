package cl.keycloud.chat.data.usecase.chat

import cl.keycloud.chat.data.model.domain.MemberDomain

interface GetMember {
    /**
     * The member of the active channel other than the given user, or null.
     */
    fun get(userId: String): MemberDomain?
}
