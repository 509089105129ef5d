/*
 * Builds a DisconnectUserImpl for Koin by resolving the ChatManager from the current scope and
 * passing it as the only constructor argument.
 */
package cl.keycloud.chat.common.di

import cl.keycloud.chat.data.manager.chat.ChatManager
import cl.keycloud.chat.data.usecase.chat.DisconnectUserImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DisconnectUserFactory : Function2<Scope, DefinitionParameters, DisconnectUserImpl> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DisconnectUserImpl {
        // Koin throws here if no ChatManager definition can be resolved from this scope.
        val manager = scope.get<ChatManager>()
        return DisconnectUserImpl(
                manager,
        )
    }
}
