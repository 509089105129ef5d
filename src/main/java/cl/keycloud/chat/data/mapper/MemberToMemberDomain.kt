package cl.keycloud.chat.data.mapper

import cl.keycloud.chat.data.model.domain.MemberDomain

import com.sendbird.android.Member

/**
 *  This mapper maps a SendBird member to member domain
 */
class MemberToMemberDomain : Mapper<Member, MemberDomain>{
    /**
     * Arguments go in the order nickname, userId, profileUrl. args is ignored.
     */
    override fun map(member: Member, args: List<Any?>?) = MemberDomain(member.nickname, member.userId, member.profileUrl)
}
