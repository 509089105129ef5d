package cl.keycloud.chat.data.usecase.chat

interface TypingState {
    /**
     * Tells the other members of the active channel whether the current user is typing.
     */
    fun setState(typing: Boolean)
}
