/*
 * Registers push notifications for a user id, with an optional token.
 */
package cl.keycloud.chat.data.usecase.chat

interface RegisterPushNotificationFromUser {
	fun register(userId: String, token: String? = null)
}
