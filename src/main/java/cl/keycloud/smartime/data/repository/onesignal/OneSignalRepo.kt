/*
 * Declares a lookup of a push user id, delivered to a callback as a state and optional id.
 */
package cl.keycloud.smartime.data.repository.onesignal

interface OneSignalRepo {

    data class OneSignalResponse(
        val state: State,
        val id: String? = null
    )

    enum class State {
        FAIL,
        SUCCESSFUL
    }

    fun getUserId(callback: (OneSignalResponse) -> Unit)
}
