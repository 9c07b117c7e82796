/*
 * Holds an optional stamp code and a required used flag, Java-serializable.
 */
package nl.elridex.services.services.api.json.send

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class OrderLetterStampCodeDetails(
    val code: String?,
    val isUsed: Boolean,
) : Serializable
