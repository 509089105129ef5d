/*
 * Koin definition that builds GetUsersImpl, resolving its one constructor argument through get().
 */
package cl.keycloud.chat.common.di

import cl.keycloud.chat.data.usecase.chat.GetUsersImpl

import org.koin.core.definition.Definition

internal val GetUsersDefinition: Definition<GetUsersImpl> = {
    GetUsersImpl(get())
}
