/*
 * Builds a RemoveListenersImpl for Koin around the ChatManager taken from the current scope; the
 * manager must already be resolvable, or Koin throws.
 */
package cl.keycloud.chat.common.di

import cl.keycloud.chat.data.manager.chat.ChatManager
import cl.keycloud.chat.data.usecase.chat.RemoveListenersImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RemoveListenersFactory : Function2<Scope, DefinitionParameters, RemoveListenersImpl> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RemoveListenersImpl {
        val manager = scope.get<ChatManager>()
        return RemoveListenersImpl(
                manager,
        )
    }
}
