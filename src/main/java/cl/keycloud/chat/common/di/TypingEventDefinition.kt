/*
 * Koin definition that builds TypingEventImpl, resolving its single constructor dependency from
 * the container with get().
 */
package cl.keycloud.chat.common.di

import cl.keycloud.chat.data.usecase.chat.TypingEventImpl

import org.koin.core.definition.Definition

internal val TypingEventDefinition: Definition<TypingEventImpl> = {
    TypingEventImpl(get())
}
