/*
 * Koin definition that builds GetMemberImpl, resolving its one constructor argument through get().
 */
package cl.keycloud.chat.common.di

import cl.keycloud.chat.data.usecase.chat.GetMemberImpl

import org.koin.core.definition.Definition

internal val GetMemberDefinition: Definition<GetMemberImpl> = {
    GetMemberImpl(get())
}
