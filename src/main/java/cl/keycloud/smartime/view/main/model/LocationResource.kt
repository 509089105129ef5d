/*
 * Pairs a Message outcome with an optional Location, so readers must null-check location before
 * using it.
 */
package cl.keycloud.smartime.view.main.model

import cl.keycloud.smartime.data.model.request.Location

data class LocationResource(
    val message: Message,
    val location: Location?
) {
    enum class Message {
        LocationDisable,
        LocationEnable,
        NoPermission,
        Successful,
        MockLocation
    }
}
