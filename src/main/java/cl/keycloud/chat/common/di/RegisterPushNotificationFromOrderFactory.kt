/*
 * Assembles a RegisterPushNotificationFromOrderImpl for Koin from four lookups: the channel
 * repository and the ConnectUser, DisconnectUser and RegisterPushNotification use cases, passed in
 * that order.
 */
package cl.keycloud.chat.common.di

import cl.keycloud.chat.data.repository.channel.GetChannelRepo
import cl.keycloud.chat.data.usecase.chat.ConnectUser
import cl.keycloud.chat.data.usecase.chat.DisconnectUser
import cl.keycloud.chat.data.usecase.chat.RegisterPushNotification
import cl.keycloud.chat.data.usecase.chat.RegisterPushNotificationFromOrderImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RegisterPushNotificationFromOrderFactory : Function2<Scope, DefinitionParameters, RegisterPushNotificationFromOrderImpl> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RegisterPushNotificationFromOrderImpl {
        val repo = scope.get<GetChannelRepo>()
        val connectUser = scope.get<ConnectUser>()
        val disconnectUser = scope.get<DisconnectUser>()
        val registerPushNotification = scope.get<RegisterPushNotification>()
        // The use cases are fetched by interface type, so the object receives whatever
        // implementations the loaded modules bind to them, and a missing binding makes Koin throw
        // before construction.
        return RegisterPushNotificationFromOrderImpl(
                repo,
                connectUser,
                disconnectUser,
                registerPushNotification
        )
    }
}
