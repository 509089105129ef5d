/*
 * Contract for fragments that react to the host's back press.
 */
package cl.keycloud.chat.view.chat

interface OnBackPressed {
    fun onBackPressed()
}
