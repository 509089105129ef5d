/*
 * Koin definition that builds CreateChannelImpl, resolving its single constructor dependency from
 * the container with get().
 */
package cl.keycloud.chat.common.di

import cl.keycloud.chat.data.usecase.chat.CreateChannelImpl

import org.koin.core.definition.Definition

internal val CreateChannelDefinition: Definition<CreateChannelImpl> = {
    CreateChannelImpl(get())
}
