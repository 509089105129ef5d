/*
 * Koin definition that builds ConnectUserImpl, resolving its single constructor dependency from
 * the container with get().
 */
package cl.keycloud.chat.common.di

import cl.keycloud.chat.data.usecase.chat.ConnectUserImpl

import org.koin.core.definition.Definition

internal val ConnectUserDefinition: Definition<ConnectUserImpl> = {
    ConnectUserImpl(get())
}
