/*
 * Registers push notifications starting from an order id and returns no result.
 */
package cl.keycloud.chat.data.usecase.chat

interface RegisterPushNotificationFromOrder {
	fun register(orderId: Long)
}
