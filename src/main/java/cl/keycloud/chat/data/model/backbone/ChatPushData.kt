/*
 * Plain push data with no JSON key names; sender and recipient are nullable and reassignable.
 */
package cl.keycloud.chat.data.model.backbone

data class ChatPushData(
    val customType: String,
    val orderId: String,
    val channelUrl: String,
    var sender: SenderData?,
    var recipient: RecipientData?,
    val pushAlert: String,
    val message: String
)
