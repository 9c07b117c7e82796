/*
 * Text and contentDescription must be supplied, while bulletStyle, style and alignment default to
 * null when omitted.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiParagraph(
  val text: String,
  val bulletStyle: ApiBulletStyle? = null,
  val style: ApiTextStyle? = null,
  val alignment: ApiTextAlignment? = null,
  val contentDescription: ContentDescription,
) : Serializable
