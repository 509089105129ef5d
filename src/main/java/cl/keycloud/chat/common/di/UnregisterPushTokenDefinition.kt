/*
 * Koin definition that builds UnregisterPushTokenImpl; its single constructor argument comes from
 * get(), so that type must be registered.
 */
package cl.keycloud.chat.common.di

import cl.keycloud.chat.data.usecase.chat.UnregisterPushTokenImpl

import org.koin.core.definition.Definition

internal val UnregisterPushTokenDefinition: Definition<UnregisterPushTokenImpl> = {
    UnregisterPushTokenImpl(get())
}
