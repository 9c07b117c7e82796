/*
 * Sealed, serializable success result; each nested case is a data class carrying its own payload.
 */
package nl.elridex.domain.model

import java.io.Serializable

sealed class LocationSearchFormSuccessResponse : Serializable {

    data class EmptyResponse(val image: Image, val description: String) :
        LocationSearchFormSuccessResponse()

    /**
     * The list itself may be empty; nothing in this type forbids it.
     */
    data class LocationsResponse(val locations: List<Location>) :
        LocationSearchFormSuccessResponse()
}
