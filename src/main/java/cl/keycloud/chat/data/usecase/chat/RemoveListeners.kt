/*
 * Declares one operation that removes listeners, with no arguments and no result.
 */
package cl.keycloud.chat.data.usecase.chat

interface RemoveListeners {
    fun remove()
}
