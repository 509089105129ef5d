/*
 * Builds a RegisterChannelImpl for Koin around the ChatManager resolved from the calling scope, so
 * that manager must be registered before this definition is requested.
 */
package cl.keycloud.chat.common.di

import cl.keycloud.chat.data.manager.chat.ChatManager
import cl.keycloud.chat.data.usecase.chat.RegisterChannelImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RegisterChannelFactory : Function2<Scope, DefinitionParameters, RegisterChannelImpl> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RegisterChannelImpl {
        val manager = scope.get<ChatManager>()
        return RegisterChannelImpl(
                manager,
        )
    }
}
