/*
 * Declares a suspending login check whose answer is delivered through a Deferred.
 */
package cl.keycloud.smartime.data.usecase.user

import kotlinx.coroutines.Deferred

interface GetLoggedUserUseCase {
    suspend fun isUserLogged(): Deferred<Boolean>
}
