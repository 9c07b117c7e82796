/*
 * Sealed, serializable ways to describe an area: user, coordinate, address, or an unknown
 * fallback.
 */
package nl.elridex.domain.model

import java.io.Serializable

sealed class AreaDescriptor : Serializable {
    data class AreaDescriptorUser(val unused: Boolean) : AreaDescriptor()
    data class AreaDescriptorCoordinate(val coordinate: Coordinate) : AreaDescriptor()
    data class AreaDescriptorAddress(val address: String) : AreaDescriptor()
    /**
     * Carries no data, so there is one shared instance.
     */
    object UnknownAreaDescriptor : AreaDescriptor()
}
