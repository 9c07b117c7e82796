/*
 * Wraps one field, code, a list of string lists, for Moshi and Java serialization.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
public data class ApiStampCode(
  public val code: List<List<String>>
) : Serializable
