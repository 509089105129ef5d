/*
 * Declares an operation that removes notifications for one channel id and returns nothing.
 */
package cl.keycloud.chat.data.usecase.chat

interface RemoveNotifications {
    fun remove(channelId: String)
}
