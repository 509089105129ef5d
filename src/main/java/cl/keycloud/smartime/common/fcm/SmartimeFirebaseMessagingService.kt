package cl.keycloud.smartime.common.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import cl.keycloud.chat.common.di.ChatComponent
import cl.keycloud.chat.sendbird.SendBirdHandler
import cl.keycloud.smartime.common.kotlinextensions.launchIO
import cl.keycloud.smartime.data.repository.firebase.FirebaseRepo
import cl.keycloud.smartime.data.usecase.configuration.GetConfigurationUseCase
import cl.keycloud.smartime.data.usecase.user.GetLoggedUserUseCase

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import dagger.android.AndroidInjection

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

/**
 * Receives the chat's push messages and the refreshed push token.
 */
class SmartimeFirebaseMessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var firebaseRepo: FirebaseRepo

    @Inject
    lateinit var getConfigurationUseCase: GetConfigurationUseCase

    @Inject
    lateinit var chatComponent: ChatComponent

    @Inject
    lateinit var getLoggedUserUseCase: GetLoggedUserUseCase

    @Inject
    lateinit var sendBirdHandler: SendBirdHandler

    override fun onCreate() {
        // Injection comes first, so every field is set before any message arrives.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    /**
     * Only chat messages are shown; the chat builds the notification and its channel is the
     * chat channel's url, created here when missing. The logged user is looked up before the chat
     * is first used, as in onNewToken, so that a process that this push starts has the chat key.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        runBlocking { getLoggedUserUseCase.isUserLogged().await() }
        val data = remoteMessage.data
        if (!chatComponent.isSendBirdMessage(data)) return
        val chatPushData = chatComponent.parseSendBirdMessage(data)
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(chatPushData.channelUrl, chatPushData.channelUrl, NotificationManager.IMPORTANCE_HIGH)
            )
        }
        manager.notify(chatPushData.channelUrl.hashCode(), chatComponent.getNotificationBuilder(this, chatPushData).build())
    }

    /**
     * A new token is registered for the chat user, the signed-in e-mail, while a user is logged. The
     * logged user is looked up first, as the splash does, since that sets the chat key in a process
     * that a push started.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        launchIO {
            if (!getLoggedUserUseCase.isUserLogged().await()) return@launchIO
            firebaseRepo.firebaseAuth?.currentUser?.email?.let { email ->
                chatComponent.registerPushFromUserId(email, token)
            }
        }
    }
}
