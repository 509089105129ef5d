/*
 * Sets up dependency injection for the chat library with Koin and puts a facade in front of it.
 * Building a ChatComponent starts Koin with the Android context, adds the given ChatConfigurations
 * to useCaseModule and loads every module in the modules list. Each public method then forwards to
 * a ChatController that Koin resolves on first use. That controller pulls in use cases, the push
 * handler and the channel repository, and the repository reaches the Retrofit-backed ChannelApi
 * built in apiModule. Until a ChatComponent has been constructed there is no Koin context for the
 * methods or the view models.
 */
package cl.keycloud.chat.common.di

import android.app.Application
import android.content.Context
import androidx.annotation.IdRes
import androidx.core.app.NotificationCompat
import androidx.fragment.app.FragmentManager
import cl.keycloud.chat.common.di.module.ChatConfigurations
import cl.keycloud.chat.common.di.module.network.ApiModule
import cl.keycloud.chat.common.di.module.network.TokenInterceptor
import cl.keycloud.chat.data.manager.ChatController
import cl.keycloud.chat.data.manager.ChatControllerImpl
import cl.keycloud.chat.data.manager.ChatInitializer
import cl.keycloud.chat.data.manager.channel.ChannelManager
import cl.keycloud.chat.data.manager.channel.ChannelManagerImpl
import cl.keycloud.chat.data.manager.chat.ChatManager
import cl.keycloud.chat.data.manager.chat.ChatManagerImpl
import cl.keycloud.chat.data.manager.push.PushNotificationHandler
import cl.keycloud.chat.data.mapper.MapperWrapper
import cl.keycloud.chat.data.model.backbone.ChatPushData
import cl.keycloud.chat.data.model.domain.ChannelInfo
import cl.keycloud.chat.data.model.domain.OrderInfo
import cl.keycloud.chat.data.model.domain.UserInfo
import cl.keycloud.chat.data.model.domain.WrapperInfo
import cl.keycloud.chat.data.model.response.ChannelResponse
import cl.keycloud.chat.data.remote.channel.ChannelApi
import cl.keycloud.chat.data.remote.channel.ChannelService
import cl.keycloud.chat.data.remote.channel.ChannelServiceImpl
import cl.keycloud.chat.data.repository.channel.GetChannelRepo
import cl.keycloud.chat.data.repository.channel.GetChannelRepoImpl
import cl.keycloud.chat.data.usecase.chat.ConnectUser
import cl.keycloud.chat.data.usecase.chat.CreateChannel
import cl.keycloud.chat.data.usecase.chat.DisconnectUser
import cl.keycloud.chat.data.usecase.chat.GetMember
import cl.keycloud.chat.data.usecase.chat.GetMessages
import cl.keycloud.chat.data.usecase.chat.GetUnreadMessagesCount
import cl.keycloud.chat.data.usecase.chat.GetUsers
import cl.keycloud.chat.data.usecase.chat.ListenConnection
import cl.keycloud.chat.data.usecase.chat.RegisterChannel
import cl.keycloud.chat.data.usecase.chat.RegisterPushNotification
import cl.keycloud.chat.data.usecase.chat.RegisterPushNotificationFromOrder
import cl.keycloud.chat.data.usecase.chat.RegisterPushNotificationFromUser
import cl.keycloud.chat.data.usecase.chat.RemoveListeners
import cl.keycloud.chat.data.usecase.chat.RemoveNotifications
import cl.keycloud.chat.data.usecase.chat.SendMessage
import cl.keycloud.chat.data.usecase.chat.TypingEvent
import cl.keycloud.chat.data.usecase.chat.TypingState
import cl.keycloud.chat.data.usecase.chat.UnregisterPushToken
import cl.keycloud.chat.data.usecase.chat.UpdateUser
import cl.keycloud.chat.data.usecase.event.ChatEvent
import cl.keycloud.chat.data.usecase.event.TimeCounter
import cl.keycloud.chat.view.chat.adapter.ChatListAdapter
import cl.keycloud.chat.view.chat.adapter.PaginationScrollListener
import cl.keycloud.chat.view.chat.viewmodel.UserChatViewModel
import cl.keycloud.chat.view.ridercard.viewmodel.RiderCardPlaceholder
import cl.keycloud.chat.view.ridercard.viewmodel.RiderCardViewModel
import cl.keycloud.chat.view.ridercard.viewmodel.RiderCardViewModelImpl
import cl.keycloud.chat.view.users.adapter.ChatUsersListAdapter
import cl.keycloud.chat.view.users.viewmodel.UsersListViewModel
import cl.keycloud.chat.view.users.viewmodel.UsersListViewModelImpl
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import okhttp3.Interceptor
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import org.koin.dsl.module
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Construction is the setup step: the init block finishes before any method can be called, so
 * every forwarding method below runs against a started Koin context.
 */
class ChatComponent(internal val application: Application, internal val chatConfiguration: ChatConfigurations) {

    /**
     * inject() is lazy, so ChatController is looked up only on the first method call, after
     * startKoin has run, even though this property is declared above init; an eager lookup here
     * would run before any Koin context exists.
     */
    private val chatController: ChatController by application.inject()

    init {
        // Koin allows one global start per process, so a second ChatComponent in the same process
        // makes startKoin throw unless Koin was stopped first; the configuration of the latest
        // ChatComponent replaces the one declared before.
        startKoin {
            // At INFO Koin 2.x times the module loading with a kotlin.time API that today's
            // standard library no longer has, so only errors are logged.
            androidLogger(Level.ERROR)
            androidContext(application)
            // Adds the definition to the shared useCaseModule object before modules(modules) loads
            // it, so RiderCardPlaceholder in uiModule can resolve ChatConfigurations; override =
            // true lets a later ChatComponent replace the definition an earlier one left on that
            // same object instead of clashing with it.
            useCaseModule.single(override = true) { chatConfiguration }
            modules(modules)
        }.also {
            ChatSDK.koinApp = it
        }
    }

    /**
     * Like every method below, this only forwards to chatController, and the first of them to run
     * triggers the lazy lookup.
     */
    fun connectUser(userInfo: UserInfo, callback: (Boolean) -> Unit) {
        chatController.connectUser(userInfo, callback)
    }

    fun registerPushFromOrderId(orderId: Long) {
        chatController.registerPushFromOrderId(orderId)
    }

    /**
     * token may be left out; null is then passed to the controller unchanged.
     */
    fun registerPushFromUserId(userId: String, token: String? = null) {
        chatController.registerPushFromUserId(userId, token)
    }

    fun showChat(context: Context, wrapperInfo: WrapperInfo) {
        chatController.showChat(context, wrapperInfo)
    }

    fun showChatFragment(fragmentManager: FragmentManager, @IdRes viewId: Int, wrapperInfo: WrapperInfo) {
        chatController.showChatFragment(fragmentManager, viewId, wrapperInfo)
    }

    fun showRiderCardFragment(fragmentManager: FragmentManager, @IdRes viewId: Int, wrapperInfo: WrapperInfo) {
        chatController.showRiderCardFragment(fragmentManager, viewId, wrapperInfo)
    }

    fun showUsersList(context: Context, wrapperInfo: WrapperInfo) {
        chatController.showUsersList(context, wrapperInfo)
    }

    fun getChannel(orderInfo: OrderInfo, callback: (ChannelResponse?) -> Unit) {
        chatController.getChannel(orderInfo, callback)
    }

    fun getUnreadCount(userInfo: UserInfo, channelInfo: ChannelInfo, callback: (Int) -> Unit) {
        chatController.getUnreadCount(userInfo, channelInfo, callback)
    }

    /**
     * The answer comes entirely from isValidPushMessage, including for a null map; this method
     * adds no check of its own.
     */
    fun isSendBirdMessage(data: Map<String, String>?): Boolean {
        return chatController.isValidPushMessage(data)
    }

    fun getOrder(data: Map<String, String>?): String? {
        return chatController.getOrder(data)
    }

    fun parseSendBirdMessage(data: Map<String, String>) : ChatPushData {
        return chatController.parsePushMessage(data)
    }

    fun getNotificationBuilder(context: Context, chatPushData: ChatPushData): NotificationCompat.Builder{
        return chatController.getNotificationBuilder(context, chatPushData)
    }

}

/**
 * Built once, when this file's top-level values are initialised; apiModule's provider calls run
 * only when Koin first resolves each of those singles.
 */
val apiModuleProvider = ApiModule()

val chatModule = module {
    // Both constructor arguments are resolved by the parameter types ChatInitializer declares.
    single<ChatInitializer> { ChatInitializer(get(), get()) }
    single<MapperWrapper> { MapperWrapper() }
    single<ChatManager> { ChatManagerImpl(get()) }
    single<ChannelManager> { ChannelManagerImpl(get()) }
    // A single, so the factory-made ConnectUser and UpdateUser are built once, together with the
    // controller; the explicit type arguments pin each lookup to the interface key used in
    // useCaseModule.
    single<ChatController> {
        ChatControllerImpl(
            connectUser = get<ConnectUser>(),
            updateUser = get<UpdateUser>(),
            pushNotificationHandler = get<PushNotificationHandler>(),
            getChannelRepo = get<GetChannelRepo>(),
            registerPushNotificationFromOrder = get<RegisterPushNotificationFromOrder>(),
            registerPushNotificationFromUser = get<RegisterPushNotificationFromUser>(),
            getUnreadMessagesCount = get<GetUnreadMessagesCount>()
        )
    }
}

val apiModule = module{
  // Keyed as Interceptor, the abstract type, rather than TokenInterceptor.
  single<Interceptor> { TokenInterceptor() }

  single { apiModuleProvider.provideMoshi() }
  single<CallAdapter.Factory> { CoroutineCallAdapterFactory() }
  single<Converter.Factory> { apiModuleProvider.provideConverterFactory(get()) }
  // Each of the four get() calls takes its type from the matching provideRetrofit parameter; the
  // Interceptor, the provideMoshi result and the two factories above are the candidates, and a
  // type with no definition fails at first resolution.
  single { apiModuleProvider.provideRetrofit(get(),get(),get(),get()) }
}

val repositoryModule = module {
    // A factory, so each get() builds a new repository, but all of them share the single
    // ChannelService.
    factory<GetChannelRepo> { GetChannelRepoImpl(channelService = get<ChannelService>()) }
}

val serviceModule = module {
    single<ChannelService> { ChannelServiceImpl(channelApi = get<ChannelApi>()) }
    // Retrofit.create builds the ChannelApi implementation from its annotated interface, and as a
    // single this happens once; the order of definitions in the module does not matter because
    // each is resolved only when requested.
    single<ChannelApi> { get<Retrofit>().create(ChannelApi::class.java) }
}

internal val uiModule = module {
    // Factories, so each screen gets its own adapter and scroll listener instead of sharing list
    // state.
    factory { PaginationScrollListener() }
    factory { ChatListAdapter() }
    factory { ChatUsersListAdapter() }
    // ChatConfigurations has a definition only after ChatComponent's init adds one, so resolving
    // this without a ChatComponent fails.
    factory { RiderCardPlaceholder(get<ChatConfigurations>()) }
}

/**
 * Each type argument sets the type the definition is keyed under. Without it the Impl class
 * would be registered, and get<ConnectUser>() would find no definition. A factory builds a new
 * instance on every get(). ChatComponent adds the ChatConfigurations here.
 */
val useCaseModule = module {
    factory<ConnectUser>(definition = ConnectUserDefinition)
    // There is no interface here, so these two resolve only by their concrete class.
    factory(definition = PushNotificationHandlerDefinition)
    factory(definition = ParameterHelperFactory)
    factory<DisconnectUser>(definition = DisconnectUserFactory)
    factory<UpdateUser>(definition = UpdateUserFactory)
    factory<RegisterPushNotification>(definition = RegisterPushNotificationFactory)
    factory<RemoveListeners>(definition = RemoveListenersFactory)
    factory<RegisterChannel>(definition = RegisterChannelFactory)
    factory<SendMessage>(definition = SendMessageFactory)
    factory<GetMessages>(definition = GetMessagesDefinition)
    factory<TypingState>(definition = TypingStateDefinition)
    factory<ListenConnection>(definition = ListenConnectionDefinition)
    factory<TypingEvent>(definition = TypingEventDefinition)
    factory<GetMember>(definition = GetMemberDefinition)
    factory<GetUnreadMessagesCount>(definition = GetUnreadMessagesCountDefinition)
    factory<ChatEvent>(definition = ChatEventDefinition)
    factory<UnregisterPushToken>(definition = UnregisterPushTokenDefinition)
    factory<GetUsers>(definition = GetUsersDefinition)
    factory<CreateChannel>(definition = CreateChannelDefinition)
    factory<RemoveNotifications>(definition = RemoveNotificationsFactory)
    // These three are singles, so everything resolved within one Koin start, ChatController
    // included, shares one instance of each, unlike the factory use cases above.
    single<RegisterPushNotificationFromOrder>(definition = RegisterPushNotificationFromOrderFactory)
    single<RegisterPushNotificationFromUser>(definition = RegisterPushNotificationFromUserFactory)
    single<TimeCounter>(definition = TimeCounterFactory)
}

internal val viewModelModule = module {
    // Koin's viewModel definitions go through the Android ViewModel machinery, so an instance
    // lives as long as its owner's ViewModelStore and survives configuration changes.
    viewModel<UserChatViewModel>(definition = UserChatViewModelDefinition)
    // Each bare get() is typed by the matching RiderCardViewModelImpl constructor parameter, so
    // those types must equal keys registered in useCaseModule, repositoryModule or uiModule.
    viewModel<RiderCardViewModel> {
        RiderCardViewModelImpl(
            getChannelRepo = get(),
            connectUser = get(),
            disconnectUser = get(),
            registerPush = get(),
            registerChannel = get(),
            getMember = get(),
            getUnreadMessagesCount = get(),
            chatEventHandler = get(),
            riderCardPlaceholder = get()
        )
    }
    // This view model gets its own factory-made use cases, separate from those held by
    // RiderCardViewModel or ChatController.
    viewModel<UsersListViewModel> {
        UsersListViewModelImpl(
            connectUser = get(),
            updateUser = get(),
            getUsers = get(),
            registerPushToken = get(),
            disconnectUser = get(),
            createChannel = get(),
            listenConnection = get()
        )
    }
}

/**
 * Passed whole to modules() in ChatComponent's init, so a module appended to this mutable list
 * before a ChatComponent is built is loaded too; useCaseModule here is the same object that init
 * adds ChatConfigurations to.
 */
val modules = mutableListOf(
  chatModule,
  apiModule,
  serviceModule,
  repositoryModule,
  useCaseModule,
  viewModelModule,
  uiModule
)
