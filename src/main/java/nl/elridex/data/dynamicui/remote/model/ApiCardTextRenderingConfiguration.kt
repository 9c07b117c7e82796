/*
 * Card text rendering settings: input id, frame size, text frame and font size range, with an
 * optional background colour and image.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
public data class ApiCardTextRenderingConfiguration(
  val inputId: String,
  val size: ApiFrameSize,
  val textFrame: ApiFrame,
  val fontSizeMin: Int,
  val fontSizeMax: Int,
  val backgroundColor: String?,
  val backgroundImage: ApiImage?,
) : Serializable
