/*
 * Produces a SendMessageImpl for Koin, resolving the ChatManager from the current scope and
 * handing it over as the sole constructor argument.
 */
package cl.keycloud.chat.common.di

import cl.keycloud.chat.data.manager.chat.ChatManager
import cl.keycloud.chat.data.usecase.chat.SendMessageImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SendMessageFactory : Function2<Scope, DefinitionParameters, SendMessageImpl> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SendMessageImpl {
        val manager = scope.get<ChatManager>()
        return SendMessageImpl(
                manager,
        )
    }
}
