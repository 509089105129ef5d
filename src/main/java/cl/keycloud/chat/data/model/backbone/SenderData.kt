/*
 * Sender fields kept mutable; showProfileImage stays false unless set.
 */
package cl.keycloud.chat.data.model.backbone

data class SenderData(
    var senderId: String,
    var senderName: String,
    var profileUrl: String,
    var showProfileImage: Boolean = false
)
