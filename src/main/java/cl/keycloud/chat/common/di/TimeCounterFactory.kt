/*
 * Gives Koin a TimeCounterImpl made with its no-argument constructor and does no scope lookups, so
 * it resolves without any other definition.
 */
package cl.keycloud.chat.common.di

import cl.keycloud.chat.data.usecase.event.TimeCounterImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TimeCounterFactory : Function2<Scope, DefinitionParameters, TimeCounterImpl> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TimeCounterImpl {
        return TimeCounterImpl()
    }
}
