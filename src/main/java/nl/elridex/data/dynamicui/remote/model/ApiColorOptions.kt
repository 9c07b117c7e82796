/*
 * Colour choices: a title, a list of option items and a string value, with a Moshi-built JSON
 * adapter.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
public data class ApiColorOptions(
  public val title: String,
  public val items: List<ApiColorOptionsItem>,
  public val value: String,
) : Serializable
