/*
 * Defines a callback-style repository for sending a text command, which reports an outcome state
 * and optional detail text.
 */
package cl.keycloud.smartime.data.repository.command

import cl.keycloud.smartime.data.repository.common.BaseResponse

interface PostCommandServiceRepo {

    data class CommandServiceRepoResponse(
        val state: BaseResponse.State,
        val response: String? = null
    )

    fun postCommand(text: String, callback: (CommandServiceRepoResponse) -> Unit)

}
