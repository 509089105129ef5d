/*
 * Builds a RemoveNotificationsImpl for Koin from the Android Context resolved from the scope;
 * unlike the chat factories it needs no ChatManager, only a Context binding.
 */
package cl.keycloud.chat.common.di

import android.content.Context
import cl.keycloud.chat.data.usecase.chat.RemoveNotificationsImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RemoveNotificationsFactory : Function2<Scope, DefinitionParameters, RemoveNotificationsImpl> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RemoveNotificationsImpl {
        val context = scope.get<Context>()
        return RemoveNotificationsImpl(
                context
        )
    }
}
