/*
 * Supplies Koin a ParameterHelper from its no-argument constructor; it reads nothing from the
 * scope, so no other definition has to be resolvable first.
 */
package cl.keycloud.chat.common.di

import cl.keycloud.chat.data.manager.push.ParameterHelper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ParameterHelperFactory : Function2<Scope, DefinitionParameters, ParameterHelper> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ParameterHelper {
       return ParameterHelper()
    }
}
