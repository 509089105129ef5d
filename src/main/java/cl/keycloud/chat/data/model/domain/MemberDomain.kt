/*
 * Chat member with a name, an id and a profile URL that defaults to null.
 */
package cl.keycloud.chat.data.model.domain

data class MemberDomain(
    var name: String,
    var id: String,
    var profileUrl: String? = null
)
