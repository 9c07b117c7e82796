/*
 * A titled list of layouts with a value string, parsed by a generated Moshi adapter.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
public data class ApiLayoutOptions(
  val title: String,
  val items: List<ApiLayout>,
  val value: String
) : Serializable
