package cl.keycloud.chat.common.di

import cl.keycloud.chat.data.manager.push.ParameterHelper
import cl.keycloud.chat.data.manager.push.PushNotificationHandler
import cl.keycloud.chat.data.usecase.chat.ConnectUser
import cl.keycloud.chat.data.usecase.chat.ConnectUserImpl
import cl.keycloud.chat.data.usecase.chat.CreateChannel
import cl.keycloud.chat.data.usecase.chat.CreateChannelImpl
import cl.keycloud.chat.data.usecase.chat.DisconnectUser
import cl.keycloud.chat.data.usecase.chat.DisconnectUserImpl
import cl.keycloud.chat.data.usecase.chat.GetMember
import cl.keycloud.chat.data.usecase.chat.GetMemberImpl
import cl.keycloud.chat.data.usecase.chat.GetMessages
import cl.keycloud.chat.data.usecase.chat.GetMessagesImpl
import cl.keycloud.chat.data.usecase.chat.GetUnreadMessagesCount
import cl.keycloud.chat.data.usecase.chat.GetUnreadMessagesCountImpl
import cl.keycloud.chat.data.usecase.chat.GetUsers
import cl.keycloud.chat.data.usecase.chat.GetUsersImpl
import cl.keycloud.chat.data.usecase.chat.ListenConnection
import cl.keycloud.chat.data.usecase.chat.ListenConnectionImpl
import cl.keycloud.chat.data.usecase.chat.RegisterChannel
import cl.keycloud.chat.data.usecase.chat.RegisterChannelImpl
import cl.keycloud.chat.data.usecase.chat.RegisterPushNotification
import cl.keycloud.chat.data.usecase.chat.RegisterPushNotificationFromOrder
import cl.keycloud.chat.data.usecase.chat.RegisterPushNotificationFromOrderImpl
import cl.keycloud.chat.data.usecase.chat.RegisterPushNotificationFromUser
import cl.keycloud.chat.data.usecase.chat.RegisterPushNotificationFromUserImpl
import cl.keycloud.chat.data.usecase.chat.RegisterPushNotificationImpl
import cl.keycloud.chat.data.usecase.chat.RemoveListeners
import cl.keycloud.chat.data.usecase.chat.RemoveListenersImpl
import cl.keycloud.chat.data.usecase.chat.RemoveNotifications
import cl.keycloud.chat.data.usecase.chat.RemoveNotificationsImpl
import cl.keycloud.chat.data.usecase.chat.SendMessage
import cl.keycloud.chat.data.usecase.chat.SendMessageImpl
import cl.keycloud.chat.data.usecase.chat.TypingEvent
import cl.keycloud.chat.data.usecase.chat.TypingEventImpl
import cl.keycloud.chat.data.usecase.chat.TypingState
import cl.keycloud.chat.data.usecase.chat.TypingStateImpl
import cl.keycloud.chat.data.usecase.chat.UnregisterPushToken
import cl.keycloud.chat.data.usecase.chat.UnregisterPushTokenImpl
import cl.keycloud.chat.data.usecase.chat.UpdateUser
import cl.keycloud.chat.data.usecase.chat.UpdateUserImpl
import cl.keycloud.chat.data.usecase.event.ChatEvent
import cl.keycloud.chat.data.usecase.event.ChatEventImpl
import cl.keycloud.chat.data.usecase.event.TimeCounter
import cl.keycloud.chat.data.usecase.event.TimeCounterImpl

import org.koin.core.module.Module

/**
 * Being a (Module) -> Unit, the object fits wherever a Module.() -> Unit declaration block is
 * expected, because Kotlin treats a receiver as the first parameter.
 */
internal object UseCaseModule : (Module) -> Unit {
	override fun invoke(module: Module) {
		module.apply {
			// Each cast sets the type the definition is keyed under. Without it the Impl class
			// would be registered, and get<ConnectUser>() would find no definition. A factory
			// builds a new instance on every get().
			factory { ConnectUserImpl(repository = get()) as ConnectUser }

			// There is no cast here, so these two resolve only by their concrete class.
			factory { PushNotificationHandler(preferences = get()) }

			factory { ParameterHelper(userManager = get(), authenticationManager = get()) }

			// get() picks each constructor argument by its parameter type. A missing definition
			// fails when it is resolved, not when this module loads.
			factory { DisconnectUserImpl(userRepository = get()) as DisconnectUser }

			factory { UpdateUserImpl(userRepository = get()) as UpdateUser }

			factory { RegisterPushNotificationImpl(channelRepository = get()) as RegisterPushNotification }

			factory { RemoveListenersImpl(channelRepository = get()) as RemoveListeners }

			factory { RegisterChannelImpl(channelRepository = get()) as RegisterChannel }

			factory { SendMessageImpl(channelRepository = get()) as SendMessage }

			factory { GetMessagesImpl(channelRepository = get()) as GetMessages }

			factory { TypingStateImpl(channelRepository = get()) as TypingState }

			factory { ListenConnectionImpl(repository = get()) as ListenConnection }

			factory { TypingEventImpl(channelRepository = get()) as TypingEvent }

			factory { GetMemberImpl(channelRepository = get()) as GetMember }

			factory { GetUnreadMessagesCountImpl(channelRepository = get()) as GetUnreadMessagesCount }

			factory { ChatEventImpl(chatRepository = get()) as ChatEvent }

			factory { UnregisterPushTokenImpl(channelRepository = get()) as UnregisterPushToken }

			factory { GetUsersImpl(channelRepository = get()) as GetUsers }

			factory { CreateChannelImpl(channelRepository = get()) as CreateChannel }

			factory { RemoveNotificationsImpl(channelRepository = get()) as RemoveNotifications }

			// A single keeps one instance per Koin context, so any state held by these three is
			// shared by every consumer. The factories above give each caller its own instance.
			single { RegisterPushNotificationFromOrderImpl(preferences = get(), userManager = get()) as RegisterPushNotificationFromOrder }

			single { RegisterPushNotificationFromUserImpl(preferences = get(), userManager = get()) as RegisterPushNotificationFromUser }

			single { TimeCounterImpl(timeHandler = get()) as TimeCounter }
		}
	}

}
