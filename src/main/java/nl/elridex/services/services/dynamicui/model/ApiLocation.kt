/*
 * Pairs a coordinate with its location items, with a generated Moshi adapter and Java
 * serialization.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiLocation(
    val coordinate: ApiCoordinate,
    val items: List<ApiLocationItem>,
) : Serializable
