/*
 * Mutable recipient id and name with no JSON mapping, held by ChatPushData.
 */
package cl.keycloud.chat.data.model.backbone

data class RecipientData(var recipientId: String, var recipientName: String)
