/*
 * Models the ways an area can be described: by address string, by coordinate, by the user, or as
 * an unknown kind, each Serializable.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
sealed class ApiAreaDescriptor : Serializable {
    @JsonClass(generateAdapter = true)
    data class ApiAreaDescriptorAddress(val address: String) : ApiAreaDescriptor()

    @JsonClass(generateAdapter = true)
    data class ApiAreaDescriptorCoordinate(val coordinate: ApiCoordinate) : ApiAreaDescriptor()

    @JsonClass(generateAdapter = true)
    data class ApiAreaDescriptorUser(val unused: Boolean) : ApiAreaDescriptor()

    /**
     * Decoded when the type label matches none of the known subtypes.
     */
    object ApiUnknownAreaDescriptor : ApiAreaDescriptor()
}
