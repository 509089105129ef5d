/*
 * Builds an UpdateUserImpl for Koin around the ChatManager resolved from the calling scope, which
 * Koin must be able to supply, or the lookup throws.
 */
package cl.keycloud.chat.common.di

import cl.keycloud.chat.data.manager.chat.ChatManager
import cl.keycloud.chat.data.usecase.chat.UpdateUserImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UpdateUserFactory : Function2<Scope, DefinitionParameters, UpdateUserImpl> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UpdateUserImpl {
        val manager = scope.get<ChatManager>()
        return UpdateUserImpl(
                manager,
        )
    }
}
