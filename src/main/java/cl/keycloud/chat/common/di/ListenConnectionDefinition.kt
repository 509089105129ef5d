/*
 * Koin definition that builds ListenConnectionImpl; its single constructor argument comes from
 * get(), so that type must be registered.
 */
package cl.keycloud.chat.common.di

import cl.keycloud.chat.data.usecase.chat.ListenConnectionImpl

import org.koin.core.definition.Definition

internal val ListenConnectionDefinition: Definition<ListenConnectionImpl> = {
    ListenConnectionImpl(get())
}
