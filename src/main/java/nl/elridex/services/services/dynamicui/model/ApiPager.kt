/*
 * Pairs an id with a list of screen references, and both are required in JSON.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiPager(
  val id: String,
  val screens: List<ApiScreenReference>,
) : Serializable
