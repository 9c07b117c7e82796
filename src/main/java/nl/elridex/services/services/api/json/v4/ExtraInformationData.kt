/*
 * Serializable holder for a single optional text value.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ExtraInformationData(
    val text: String?,
) : Serializable
