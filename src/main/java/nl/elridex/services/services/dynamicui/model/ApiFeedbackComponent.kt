/*
 * Holds the serializable data of a feedback prompt: a title, positive and negative buttons, and a
 * content description.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
public data class ApiFeedbackComponent(
  override val title: String,
  override val positiveButton: ApiButton,
  override val negativeButton: ApiButton,
  override val contentDescription: ContentDescription,
) : Serializable, ApiFeedbackComponentInterface
