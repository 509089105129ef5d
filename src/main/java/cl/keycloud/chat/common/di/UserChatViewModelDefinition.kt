/*
 * Builds a UserChatViewModelImpl by resolving each of its seventeen constructor dependencies from
 * a Koin scope. The factory is a singleton object that is itself the creation function. It takes a
 * scope and definition parameters, with the same shape as a Koin definition lambda. Every
 * collaborator must already be registered in that scope, or creation fails.
 */
package cl.keycloud.chat.common.di

import cl.keycloud.chat.data.mapper.MapperWrapper
import cl.keycloud.chat.data.repository.channel.GetChannelRepo
import cl.keycloud.chat.data.usecase.chat.ConnectUser
import cl.keycloud.chat.data.usecase.chat.DisconnectUser
import cl.keycloud.chat.data.usecase.chat.GetMember
import cl.keycloud.chat.data.usecase.chat.GetMessages
import cl.keycloud.chat.data.usecase.chat.ListenConnection
import cl.keycloud.chat.data.usecase.chat.RegisterChannel
import cl.keycloud.chat.data.usecase.chat.RemoveListeners
import cl.keycloud.chat.data.usecase.chat.RemoveNotifications
import cl.keycloud.chat.data.usecase.chat.SendMessage
import cl.keycloud.chat.data.usecase.chat.TypingEvent
import cl.keycloud.chat.data.usecase.chat.TypingState
import cl.keycloud.chat.data.usecase.chat.UpdateUser
import cl.keycloud.chat.data.usecase.event.ChatEvent
import cl.keycloud.chat.data.usecase.event.TimeCounter
import cl.keycloud.chat.view.chat.viewmodel.UserChatViewModelImpl
import cl.keycloud.chat.view.ridercard.viewmodel.RiderCardPlaceholder

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * As an object implementing the function type, one shared, stateless instance serves every
 * creation request.
 */
internal object UserChatViewModelDefinition : (Scope, DefinitionParameters) -> UserChatViewModelImpl {
	/**
	 * Each call builds a new view model and never reads definitionParams. The getRider argument is
	 * resolved as GetMember, so its name and type differ. Lookups run in argument order, and the
	 * first missing binding aborts construction.
	 */
	override fun invoke(scope: Scope, definitionParams: DefinitionParameters): UserChatViewModelImpl = UserChatViewModelImpl(connectUser = scope.get<ConnectUser>(), updateUser = scope.get<UpdateUser>(), registerChannel = scope.get<RegisterChannel>(), sendMessage = scope.get<SendMessage>(), getMessages = scope.get<GetMessages>(), typingState = scope.get<TypingState>(), listenConnection = scope.get<ListenConnection>(), disconnectUser = scope.get<DisconnectUser>(), removeListeners = scope.get<RemoveListeners>(), mapperWrapper = scope.get<MapperWrapper>(), getRider = scope.get<GetMember>(), chatEvent = scope.get<ChatEvent>(), removeNotifications = scope.get<RemoveNotifications>(), getChannelRepo = scope.get<GetChannelRepo>(), timeCounter = scope.get<TimeCounter>(), typingEvent = scope.get<TypingEvent>(), riderCardPlaceholder = scope.get<RiderCardPlaceholder>())
}
