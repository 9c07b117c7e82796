/*
 * Paragraph of text with a required content description. Bullet style, text style and alignment
 * are optional and default to null.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiParagraph(
    val text: String,
    val bulletStyle: ApiBulletStyle? = null,
    val style: ApiTextStyle? = null,
    val alignment: ApiTextAlignment? = null,
    val contentDescription: ApiContentDescription
) : Serializable
