/*
 * Koin definition that builds GetMessagesImpl, resolving its single constructor dependency from
 * the container with get().
 */
package cl.keycloud.chat.common.di

import cl.keycloud.chat.data.usecase.chat.GetMessagesImpl

import org.koin.core.definition.Definition

internal val GetMessagesDefinition: Definition<GetMessagesImpl> = {
    GetMessagesImpl(get())
}
