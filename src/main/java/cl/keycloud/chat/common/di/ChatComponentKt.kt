package cl.keycloud.chat.common.di

import cl.keycloud.chat.view.chat.viewmodel.UserChatViewModel
import cl.keycloud.chat.view.chat.viewmodel.UserChatViewModelImpl
import cl.keycloud.chat.view.ridercard.viewmodel.RiderCardViewModel
import cl.keycloud.chat.view.ridercard.viewmodel.RiderCardViewModelImpl
import cl.keycloud.chat.view.users.viewmodel.UsersListViewModel
import cl.keycloud.chat.view.users.viewmodel.UsersListViewModelImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Each get() below is resolved by type when a view model is created, so every dependency type must
 * be declared in a module loaded into the same Koin application.
 */
internal val viewModelModule = module {
    // Each positional get() takes its type from the constructor parameter in that slot, so adding
    // a parameter needs one more get().
    viewModel<UserChatViewModel> { UserChatViewModelImpl(get(), get(), get(), get(), get(), get(), get()) }
    viewModel<RiderCardViewModel> {
        // Named arguments keep each dependency tied to its parameter if the constructor order
        // changes.
        RiderCardViewModelImpl(
            getChannelRepo = get(),
            connectUser = get(),
            disconnectUser = get(),
            registerPush = get(),
            registerChannel = get(),
            getMember = get(),
            getUnreadMessagesCount = get(),
            chatEventHandler = get(),
            capturePlaceholder = get()
        )
    }
    viewModel<UsersListViewModel> {
        UsersListViewModelImpl(
            connectUser = get(),
            updateUser = get(),
            getUsers = get(),
            registerPush = get(),
            disconnectUser = get(),
            createChannel = get(),
            listenConnection = get()
        )
    }
}
