/*
 * Assembles a RegisterPushNotificationFromUserImpl for Koin from the same four dependencies the
 * order-based factory uses: the channel repository and the connect, disconnect and
 * push-registration use cases.
 */
package cl.keycloud.chat.common.di

import cl.keycloud.chat.data.repository.channel.GetChannelRepo
import cl.keycloud.chat.data.usecase.chat.ConnectUser
import cl.keycloud.chat.data.usecase.chat.DisconnectUser
import cl.keycloud.chat.data.usecase.chat.RegisterPushNotification
import cl.keycloud.chat.data.usecase.chat.RegisterPushNotificationFromUserImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RegisterPushNotificationFromUserFactory : Function2<Scope, DefinitionParameters, RegisterPushNotificationFromUserImpl> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RegisterPushNotificationFromUserImpl {
        val repo = scope.get<GetChannelRepo>()
        val connectUser = scope.get<ConnectUser>()
        val disconnectUser = scope.get<DisconnectUser>()
        val registerPushNotification = scope.get<RegisterPushNotification>()
        // Lookups run on every invocation, so the new object holds whatever instances Koin hands
        // back at that moment, which are shared if they are registered as singletons.
        return RegisterPushNotificationFromUserImpl(
                repo,
                connectUser,
                disconnectUser,
                registerPushNotification
        )
    }
}
