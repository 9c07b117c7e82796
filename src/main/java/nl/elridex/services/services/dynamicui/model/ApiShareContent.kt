/*
 * Holds a share type, a required string value and an optional loginRequired flag for Moshi JSON
 * mapping.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiShareContent(
  val type: ApiShareContentType,
  val value: String,
  val loginRequired: Boolean?,
) : Serializable
