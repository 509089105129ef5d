/*
 * Koin definition that builds GetUnreadMessagesCountImpl; get() resolves its one constructor
 * argument by type, so that type must be registered.
 */
package cl.keycloud.chat.common.di

import cl.keycloud.chat.data.usecase.chat.GetUnreadMessagesCountImpl

import org.koin.core.definition.Definition

internal val GetUnreadMessagesCountDefinition: Definition<GetUnreadMessagesCountImpl> = {
    GetUnreadMessagesCountImpl(get())
}
