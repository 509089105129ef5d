/*
 * Koin definition that builds TypingStateImpl, resolving its single constructor dependency from
 * the container with get().
 */
package cl.keycloud.chat.common.di

import cl.keycloud.chat.data.usecase.chat.TypingStateImpl

import org.koin.core.definition.Definition

internal val TypingStateDefinition: Definition<TypingStateImpl> = {
    TypingStateImpl(get())
}
