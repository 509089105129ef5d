/*
 * Registers push notifications for an order's customer, at most once per order id. register
 * records the id under this object's lock and chains each new IO job after the previous one, so
 * registrations run one at a time in call order. Each job fetches the order's channel, connects as
 * its customer, registers the configured token and disconnects.
 */
package cl.keycloud.chat.data.usecase.chat

import cl.keycloud.chat.common.kotlinextensions.asyncIO
import cl.keycloud.chat.data.repository.channel.GetChannelRepo
import cl.keycloud.chat.data.repository.channel.GetChannelRepoImpl
import kotlinx.coroutines.Deferred

internal class RegisterPushNotificationFromOrderImpl(
	private val getChannelRepo: GetChannelRepo,
	private val connectUser: ConnectUser,
	private val disconnectUser: DisconnectUser,
	private val registerPushNotification: RegisterPushNotification
) : RegisterPushNotificationFromOrder {
	@Volatile private var jobRegister: Deferred<Unit>? = null
	/**
	 * An id is added before its job runs and is never removed, so an order whose registration
	 * stops early is not tried again.
	 */
	@Volatile private var ordersRegistered: MutableList<Long> = mutableListOf()

	override fun register(orderId: Long) = synchronized(this) {
		if (!ordersRegistered.contains(orderId)) {
			ordersRegistered.add(orderId)

			// Stored under the lock, so the next call waits for this one.
			val previous = jobRegister
			jobRegister = asyncIO {
				previous?.await()

				registerSync(orderId).await()
			}
		}
	}

	private fun registerSync(orderId: Long) = asyncIO {
		// A null channel, channelId, customerId or connect result ends the job here, without
		// registering or disconnecting.
		val response = getChannel(orderId) ?: return@asyncIO
		response.channelId ?: return@asyncIO
		val customerId = response.customerId ?: return@asyncIO
		connectUser(customerId, response.token) ?: return@asyncIO
		registerPushNotification()
		disconnectUser()
	}

	private suspend fun getChannel(orderId: Long) = getChannelRepo.getChannel(
		orderId, GetChannelRepoImpl.ConnectionConfiguration(8, 5000L)
	).await()

	private suspend fun connectUser(userId: String, token: String? = null) = connectUser.connect(
		userId,
		token
	).await()

	private suspend fun disconnectUser() {
		disconnectUser.disconnect().await()
	}

	private suspend fun registerPushNotification() {
		registerPushNotification.register().await()
	}
}
