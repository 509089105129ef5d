/*
 * Supplies chat settings. The API key is kept only in memory, the push id is the current Firebase
 * instance token, the default rider name is empty, and the chat URL comes from the
 * smartime.chat.url system property or a fixed default. Setters other than chatApiKey discard
 * their value.
 */
package cl.keycloud.smartime.common.chat

import cl.keycloud.chat.common.di.module.ChatConfigurations
import cl.keycloud.smartime.common.kotlinextensions.toNotNullable

import com.google.firebase.iid.FirebaseInstanceId

class ChatConfigurationImpl: ChatConfigurations {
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

    override var defaultRiderName: String
        get() {
            return ""
        }
        set(value) {}

    override var hurrierUrl: String
        get() {
            return System.getProperty("smartime.chat.url", "http://api.vendor.example")
        }
        set(value) {}
}
