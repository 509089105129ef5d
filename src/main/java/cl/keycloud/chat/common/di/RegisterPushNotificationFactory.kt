/*
 * Builds a RegisterPushNotificationImpl for Koin from two scope lookups, the ChatManager and the
 * ChatConfigurations, passed to the constructor in that order.
 */
package cl.keycloud.chat.common.di

import cl.keycloud.chat.common.di.module.ChatConfigurations
import cl.keycloud.chat.data.manager.chat.ChatManager
import cl.keycloud.chat.data.usecase.chat.RegisterPushNotificationImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RegisterPushNotificationFactory : Function2<Scope, DefinitionParameters, RegisterPushNotificationImpl> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RegisterPushNotificationImpl {
        val manager = scope.get<ChatManager>()
        // Fails with a Koin exception unless a ChatConfigurations definition is also loaded.
        val configuration = scope.get<ChatConfigurations>()
        return RegisterPushNotificationImpl(
                manager,
                configuration
        )
    }
}
