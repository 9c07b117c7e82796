/*
 * Holds a coordinate pair that both Java serialization and a Moshi-generated adapter can handle.
 */
package nl.elridex.services.services.api.json

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SerializableLatLng (val latitude: Double, val longitude: Double) : Serializable
