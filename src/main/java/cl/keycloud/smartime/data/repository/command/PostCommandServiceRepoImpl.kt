/*
 * Sends a text command through the command service inside a launched coroutine and maps the
 * outcome to a state passed to the caller's callback. postCommand returns at once, and the
 * callback runs later from the coroutine.
 */
package cl.keycloud.smartime.data.repository.command

import cl.keycloud.smartime.common.kotlinextensions.launchIO
import cl.keycloud.smartime.data.remote.command.CommandService
import cl.keycloud.smartime.data.repository.common.BaseResponse
import javax.inject.Inject

class PostCommandServiceRepoImpl @Inject constructor(
    private var commandService: CommandService
) : PostCommandServiceRepo {

    override fun postCommand(text: String, callback: (PostCommandServiceRepo.CommandServiceRepoResponse) -> Unit) {
        launchIO {
            try {
                // A null Deferred and any reply other than true both count as failure; for
                // example, a false reply yields CONNECTION_ERROR with no detail.
                val response = commandService.commandAsync(text)?.await() == true

                if(response){
                    callback(
                        PostCommandServiceRepo.CommandServiceRepoResponse(
                            BaseResponse.State.SUCCESSFUL
                        )
                    )
                } else {
                    callback(
                        PostCommandServiceRepo.CommandServiceRepoResponse(
                            BaseResponse.State.CONNECTION_ERROR
                        )
                    )
                }
            } catch (e: Exception) {
                // An exception from the call or from the await is reported as CONNECTION_ERROR,
                // with the exception's text as the response.
                callback(
                    PostCommandServiceRepo.CommandServiceRepoResponse(
                        BaseResponse.State.CONNECTION_ERROR,
                        e.toString()
                    )
                )
            }
        }
    }

}
