/*
 * Provides app-wide objects for the root graph: the App as Context, Gson, coroutine jobs, default
 * SharedPreferences, chat and SendBird configuration and handlers, and the session manager.
 * Providers marked Singleton return one shared instance for the component's lifetime. Providers
 * without that mark build a new object on each injection.
 */
package cl.keycloud.smartime.common.di

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

import cl.keycloud.chat.common.di.ChatComponent
import cl.keycloud.chat.common.di.module.ChatConfigurations
import cl.keycloud.chat.sendbird.SendBirdConfiguration
import cl.keycloud.chat.sendbird.SendBirdHandler
import cl.keycloud.smartime.common.application.App
import cl.keycloud.smartime.common.chat.ChatConfigurationImpl
import cl.keycloud.smartime.common.chat.SendBirdConfigurationImpl
import cl.keycloud.smartime.common.util.SharedPrefsHelper
import cl.keycloud.smartime.common.util.StaticGson
import cl.keycloud.smartime.data.local.sharedpreference.SessionManager

import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlinx.coroutines.Job

@Module
class AppModule (app: App){

    private var app: App = app

    @Provides
    fun provideContext(): Context = app

    @Provides
    fun provideGson(): Gson = StaticGson.gson

    /**
     * Unscoped, so every injection point gets its own new Job.
     */
    @Provides
    fun provideCoroutineJob(): Job = Job()

    @Provides
    fun provideSharedPreferences(context: Context): SharedPreferences
        = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Kept as one instance so an API key set through chatApiKey is seen by every consumer,
     * including the ChatComponent below.
     */
    @Provides
    @Singleton
    fun providesChatConfigurations(): ChatConfigurations = ChatConfigurationImpl()

    @Provides
    @Singleton
    fun provideChatComponent(
        chatConfigurations: ChatConfigurations
    ): ChatComponent {
        return ChatComponent(
            application = app,
            chatConfiguration = chatConfigurations
        )
    }

    /**
     * Shared for the same reason, since the API key lives only in the instance's memory.
     */
    @Provides
    @Singleton
    fun provideSendBirdConfiguration(): SendBirdConfiguration = SendBirdConfigurationImpl()

    @Provides
    @Singleton
    fun provideSendBirdHandler(
        context: Context,
        sendBirdConfiguration: SendBirdConfiguration
    ): SendBirdHandler {
        return SendBirdHandler(context, sendBirdConfiguration)
    }

    /**
     * Unscoped: each injection creates a new SessionManager over the SharedPrefsHelper that the
     * graph supplies.
     */
    @Provides
    fun provideSessionManager(
        sharedPrefsHelper: SharedPrefsHelper
    ): SessionManager = SessionManager(
        sharedPrefsHelper = sharedPrefsHelper
    )
}
