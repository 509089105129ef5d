/*
 * Callbacks fired by the connection error dialog's accept and retry buttons.
 */
package cl.keycloud.chat.view.view

interface ConnectionErrorDialogListener {
    fun onClickAcceptButton()
    fun onClickRetryButton()
}
