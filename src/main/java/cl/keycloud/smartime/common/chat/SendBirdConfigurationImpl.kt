/*
 * Supplies SendBird settings: an in-memory API key that starts empty on each new instance, and the
 * current Firebase instance token as the push id. The push id setter ignores its argument.
 */
package cl.keycloud.smartime.common.chat

import cl.keycloud.chat.sendbird.SendBirdConfiguration
import cl.keycloud.smartime.common.kotlinextensions.toNotNullable

import com.google.firebase.iid.FirebaseInstanceId

class SendBirdConfigurationImpl: SendBirdConfiguration {
    private var apiKey = ""

    override var chatApiKey: String
        get() {
            return apiKey
        }
        set(value) {
            apiKey = value
        }

    override var pushNotificationId: String
        get() {
            return FirebaseInstanceId.getInstance().token.toNotNullable()
        }
        set(value) { }
}
