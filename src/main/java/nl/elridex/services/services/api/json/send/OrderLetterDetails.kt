/*
 * Holds the optional label download URL of a letter order, and is Java-serializable.
 */
package nl.elridex.services.services.api.json.send

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class OrderLetterDetails(
    val labelDownloadUrl: String?,
) : Serializable
