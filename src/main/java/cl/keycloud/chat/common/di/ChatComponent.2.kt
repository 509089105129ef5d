package cl.keycloud.chat.common.di

import cl.keycloud.chat.common.di.module.ChatConfigurations
import cl.keycloud.chat.data.manager.ChatController
import cl.keycloud.chat.data.manager.ChatControllerImpl
import cl.keycloud.chat.data.manager.ChatInitializer
import cl.keycloud.chat.data.manager.channel.ChannelManager
import cl.keycloud.chat.data.manager.chat.ChatManager
import cl.keycloud.chat.data.manager.push.PushNotificationHandler
import cl.keycloud.chat.data.mapper.MapperWrapper
import cl.keycloud.chat.data.remote.channel.ChannelApi
import cl.keycloud.chat.data.remote.channel.ChannelService
import cl.keycloud.chat.data.remote.channel.ChannelServiceImpl
import cl.keycloud.chat.data.repository.channel.GetChannelRepo
import cl.keycloud.chat.data.repository.channel.GetChannelRepoImpl
import cl.keycloud.chat.data.usecase.chat.ConnectUser
import cl.keycloud.chat.data.usecase.chat.RegisterPushNotificationFromOrder
import cl.keycloud.chat.data.usecase.chat.RegisterPushNotificationFromUser
import cl.keycloud.chat.data.usecase.chat.UpdateUser
import cl.keycloud.chat.view.chat.adapter.ChatListAdapter
import cl.keycloud.chat.view.chat.adapter.PaginationScrollListener
import cl.keycloud.chat.view.ridercard.viewmodel.RiderCardPlaceholder
import cl.keycloud.chat.view.users.adapter.ChatUsersListAdapter
import org.koin.dsl.module
import retrofit2.Retrofit

val chatModule = module {
    single<ChatInitializer> { createChatInitializer() }
    single<MapperWrapper> { createMapperWrapper() }
    single<ChatManager> {createChatManager()}
    single<ChannelManager> {createChannelManager()}
    single<ChatController> {
        ChatControllerImpl(
            connectUser = get<ConnectUser>(),
            updateUser = get<UpdateUser>(),
            pushNotificationHandler = get<PushNotificationHandler>(),
            getChannelRepo = get<GetChannelRepo>(),
            registerPushNotificationFromOrder = get<RegisterPushNotificationFromOrder>(),
            registerPushNotificationFromUser = get<RegisterPushNotificationFromUser>()
        )
    }
}

val repositoryModule = module {
    // factory builds a new repo on every get, but ChatController is a single, so it keeps the one
    // instance it received when first resolved.
    factory<GetChannelRepo> { GetChannelRepoImpl(channelService = get<ChannelService>()) }
}

val serviceModule = module {
    single<ChannelService> { ChannelServiceImpl(channelApi = get<ChannelApi>()) }
    // Koin resolves definitions lazily, so ChannelApi can be declared after the ChannelService
    // that needs it. Creating it requires a Retrofit definition in some loaded module.
    single<ChannelApi> { get<Retrofit>().create(ChannelApi::class.java) }
}

val uiModule = module {
    // Each single here hands every injection site the same listener or adapter instance, so their
    // state is shared for the Koin application's lifetime.
    single { PaginationScrollListener() }
    single { ChatListAdapter() }
    single { ChatUsersListAdapter() }
    // Resolution fails unless a loaded module defines ChatConfigurations.
    single { RiderCardPlaceholder(get<ChatConfigurations>()) }
}
