package cl.keycloud.chat.sendbird

/**
 * What SendBirdHandler needs from the host: the chat application id and the device's push token.
 */
interface SendBirdConfiguration {
    var chatApiKey: String
    var pushNotificationId: String
}
