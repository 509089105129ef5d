/*
 * Koin definition that builds PushNotificationHandler; its single constructor argument comes from
 * get(), so that type must be registered.
 */
package cl.keycloud.chat.common.di

import cl.keycloud.chat.data.manager.push.PushNotificationHandler

import org.koin.core.definition.Definition

internal val PushNotificationHandlerDefinition: Definition<PushNotificationHandler> = {
    PushNotificationHandler(get())
}
