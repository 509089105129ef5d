/*
 * Contract for a single location lookup whose outcome arrives through a callback.
 */
package cl.keycloud.smartime.data.usecase.location

import cl.keycloud.smartime.view.main.model.LocationResource

interface GetLocationUseCase {
    fun getLocation(callback: (LocationResource) -> Unit)
}
