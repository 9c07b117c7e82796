/*
 * Stepper button data with a required title and icon, read and written through Moshi and marked
 * Serializable.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
public data class ApiStepperButton(
  public val title: String,
  public val icon: ApiIcon
) : Serializable
