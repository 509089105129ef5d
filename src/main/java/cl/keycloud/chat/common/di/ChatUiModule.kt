package cl.keycloud.chat.common.di

import cl.keycloud.chat.view.chat.adapter.ChatListAdapter
import cl.keycloud.chat.view.chat.adapter.PaginationScrollListener
import cl.keycloud.chat.view.ridercard.viewmodel.RiderCardPlaceholder
import cl.keycloud.chat.view.users.adapter.ChatUsersListAdapter

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Factories build a new instance on every injection, so nothing here is shared between screens.
 */
internal val uiModule = module {
    factory { PaginationScrollListener() }

    // The application context keeps the adapter from holding an Activity.
    factory { ChatListAdapter(androidContext().applicationContext, get()) }

    factory { ChatUsersListAdapter(androidContext().applicationContext) }

    factory { RiderCardPlaceholder() }
}
