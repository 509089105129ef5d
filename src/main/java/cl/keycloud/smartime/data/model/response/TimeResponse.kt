/*
 * Pairs a request outcome State with the response body, which defaults to empty.
 */
package cl.keycloud.smartime.data.model.response

data class TimeResponse(
    val state: State,
    val response: String = ""
) {
    enum class State {
        CONNECTION_ERROR, SUCCESSFUL
    }
}
