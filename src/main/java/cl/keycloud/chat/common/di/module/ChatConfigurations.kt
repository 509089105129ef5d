/*
 * Declares mutable, non-null string settings for an implementing class to supply.
 */
package cl.keycloud.chat.common.di.module

interface ChatConfigurations {

    var pushNotificationId: String
    var hurrierUrl: String
    var chatApiKey: String
    var defaultRiderName: String
}
