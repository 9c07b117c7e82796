/*
 * Holds one ApiScreen as a top-level JSON object, with a Moshi-generated adapter and Java
 * serialization.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiScreenResponse(
    val screen: ApiScreen
) : Serializable
