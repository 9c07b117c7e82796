/*
 * Card text error data holding one required overflow string.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiCardTextErrors(
    val overflow: String,
) : Serializable
