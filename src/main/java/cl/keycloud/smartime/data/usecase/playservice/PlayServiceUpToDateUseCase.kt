/*
 * Declares a single yes-or-no check, implemented below against Google Play services.
 */
package cl.keycloud.smartime.data.usecase.playservice

interface PlayServiceUpToDateUseCase {
    fun isUpToDate(): Boolean
}
