/*
 * Koin definition that builds a ChatEventImpl, resolving its one constructor argument through
 * get().
 */
package cl.keycloud.chat.common.di

import cl.keycloud.chat.data.usecase.event.ChatEventImpl

import org.koin.core.definition.Definition

internal val ChatEventDefinition: Definition<ChatEventImpl> = {
    ChatEventImpl(get())
}
