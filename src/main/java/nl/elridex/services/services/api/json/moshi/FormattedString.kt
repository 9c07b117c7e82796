/*
 * Immutable, serializable wrapper holding a single raw string value.
 */
package nl.elridex.services.services.api.json.moshi

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
public data class FormattedString(val rawValue: String) : Serializable
